package uk.co.quarator.colca

import io.reactivex.Observable

import java.io.Reader

/**
 * Provider a repository in which objects of type [T] can
 * be retrieved from a generic source.
 * Given a key request, a source will attempt to retrieve a T or throw an exception
 * It can also emit message of type T when new ones are discovered
 *
 * @param K the class that generates the key
 * @param O the class that generates the options from the key
 * @param T the type of object repository contains
 */
interface Repository<K, in O : Repository.Options, T> {
    /**
     * Fetch a resource for a given [K]ey and set of [O]ptions
     *
     * @param key the key to attempt to load data for
     * @param options any set custom options for the load
     *
     * @return an observable stream of [T] with values obtained
     */
    fun fetch(key: K, options: O): Observable<T>

    /**
     * Observe new [T] items as they become available
     */
    fun listen(): Observable<T>

    /**
     * A cache for the specific [T]
     *
     * On any cache call, they may choose to return stale or fresh data. This is
     * determined internally for them and a hint on what to do in each scenario is
     * available on that function
     *
     * @param K the class that generates the key
     * @param T the type of object the cache stores
     */
    interface Cache<in K, T> {
        /**
         * Returns the stored entry if it is still considered "fresh" (i.e. should be used
         * on subsequent requests)
         */
        fun fresh(key: K, options: Options): T?

        /**
         * Returns the stored entry if it is still considered "stale" (i.e. should be used
         * only if there is no other option)
         */
        fun stale(key: K, options: Options): T?

        fun put(key: K, entry: T)

        interface Options {
            val freshLifetimeMs: Long
            val staleLifetimeMs: Long
        }

        /**
         * A longer lasting cache store. This source may perform longer operations (such as one that
         * requires a filesystem access
         */
        interface DataSource<K, T> {
            /**
             * JvmSuppressWildcards keeps K exact in Java signatures, so Java implementers can
             * override without wildcard types.
             */
            fun put(key: @JvmSuppressWildcards K, data: T)
            fun get(key: @JvmSuppressWildcards K): T?
        }
    }

    /**
     * A reader provides a generic re-useable interface for how to convert from a [Reader] instance
     * to a new type. This type may perform some form of parsing during the process of extraction
     *
     * @param T the resulting type from [extract]
     */
    interface Deserialiser<T> {

        /**
         * A simple interface for validating whether a parsed [T] instance is indeed a valid [T] or
         * not.
         */
        interface Validator<in T> {
            /**
             * Return false to reject a model that parsed but is not usable.
             */
            fun isValid(model: T): Boolean
        }

        /**
         * Declared with Throws so Java callers see a checked Exception. Parse failures propagate
         * instead of yielding null.
         */
        @Throws(Exception::class)
        fun extract(reader: Reader): T
    }

    /**
     * A class that is able to create a new set of [Options] from an existing
     * set of [Options]. Whether this occurs or not is completely up to the implementer.
     */
    interface OptionModifier<O : Options> {
        /**
         * Returns an Observable so modification can be asynchronous or emit more than once.
         * SingleRequestRepository uses switchMap, so each new emission drops the lookup for the
         * previous options.
         */
        fun modify(options: O): Observable<O>
    }

    /**
     * A resource that produces a stream of bytes, via a [Reader]
     *
     * @param K the class that generates the key
     * @param O the class that generates the options from the key
     */
    interface Source<K, O : Options> {
        /**
         * Create a new entry from a generic K uri
         */
        @Throws(Exception::class)
        fun body(uri: K, options: O): Reader
        /**
         * Returns the Cache.Options needed to work out whether the cache
         * is still valid for reads or writes when caching.
         * Note, this can depend on the input options
         */
        fun getCacheOptions(options: O): Cache.Options
    }

    /**
     * A modifiable set of parameters, which may be used for loading data.
     * It can also contain special cache options
     *
     * Implementations do not need to provide these arguments as non-nullable
     * varaints
     */
    interface Options {}
}
