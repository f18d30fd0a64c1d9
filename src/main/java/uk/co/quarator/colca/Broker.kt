package uk.co.quarator.colca

import io.reactivex.Observable

/**
 * Given a key request, a broker will attempt to retrieve a T or an error
 * It can also emit messages of type T when new ones are aware
 *
 * @param K the class that generates the key
 * @param T the type of object the broker retrieves
 */
interface Broker<K, in O : Repository.Options, T> {
    /**
     * Each call may start a separate load. SingleRequestRepository shares one in-flight fetch per
     * key and keeps only its single element.
     */
    fun fetch(key: K, options: O): Observable<T>

    /**
     * Returns the Cache.Options needed to work out whether the cache
     * is still valid. Note, this can depend on the input options
     */
    fun getCacheOptions(options: O): Repository.Cache.Options

    /** An observable stream of T object sources */
    fun listen(): Observable<T>
}
