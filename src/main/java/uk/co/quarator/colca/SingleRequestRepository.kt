package uk.co.quarator.colca

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.Collections
import java.util.HashMap

import uk.co.quarator.colca.Repository.Cache
import uk.co.quarator.colca.Repository.OptionModifier
import uk.co.quarator.colca.Repository.Options

/**
 * A cache that ensures that we immediately return currently cached [T] items, and pass requests onto
 * a generic source.
 *
 * Each generated observable has a reference counted ability, which allows lots of observers to subscribe
 * and only one request to be carried out.
 */
class SingleRequestRepository<K, in O: Options, T>(
        private val cache: Cache<K, T>,
        private val broker: Broker<K, O, T>,
        private val modifier: OptionModifier<O>
): Repository<K, O, T> {

    // A hash onto the cache access requests. An item in this hash will exist only if there is one
    // active request, and items are immediately cleared when the request is finished.
    private val dataSources: MutableMap<K, Observable<T>> = Collections.synchronizedMap(HashMap<K, Observable<T>>())

    /**
     * Returns the immediate value from caching source if valid,
     * else if calls to start a retrieved values if initially false, otherwise registers into the existing Observable
     */
    override fun fetch(key: K, options: O): Observable<T> = modifier.modify(options)
            .switchMap { modifiedOptions -> getCached(key, modifiedOptions)?.let { Observable.just(it) } ?: getOrStartRequest(key, modifiedOptions) }

    /**
     * Only values loaded by the broker reach listeners, never values served from the cache.
     */
    override fun listen(): Observable<T> = broker.listen()

    /**
     * Retrieves an observable to retrieve a [T]. This observable is guaranteed to be shared,
     * so multiple observerables will attach themselves to one observable.
     *
     * After loading a value, it will be cached, and the reference to the observable will also be cleared.
     *
     * @param key the K uri to load the [T] item from
     * @param options the immutable options for retrieving the [T] item from the source
     */
    private fun fetchShared(key: K, options: O): Observable<T> {
        // Only one value is kept, and it is written to the cache before the map entry is dropped.
        // After a request ends, the next fetch either reads the cache or starts a new request.
        // replay(1).refCount() makes all subscribers use one broker subscription, and one that joins
        // while the value is handed out still gets it.
        return broker
                .fetch(key, options)
                .singleElement()
                .doOnSuccess { cache.put(key, it) } // Cache value
                .doOnSuccess { dataSources.remove(key) } // Clear ref
                .doOnError { dataSources.remove(key) } // Clear ref
                .toObservable()
                .replay(1).refCount()
    }

    /**
     * Returns any immediate cached values (that can be retrieved immediately).
     * If in this call, the stale request was used (i.e. not fresh), a new cache operation to
     * retrieve fresh content is created and stored without subscription.
     */
    private fun getCached(key: K, options: O): T? {

        // These are the options after the modifier has run.
        val cacheOptions = broker.getCacheOptions(options)

        // A fresh entry is returned as is. A stale entry is also returned immediately, but it
        // triggers a background refresh. Null means the caller waits on a request.
        val fresh = cache.fresh(key, cacheOptions)
        if (fresh != null) {
            return fresh
        } else {

            // Grab a stale cache item
            val stale = cache.stale(key, cacheOptions)
            if (stale != null) {
                // If the stale item is indeed stale, then start a background thread to fetch the
                // new item
                refreshCache(key, options)
            }

            return stale
        }
    }


    /**
     * A helper method to retrieve the in-flight request for a key, or start a new
     * request if there is none, so that only one request per key is active at a time
     */
    private fun getOrStartRequest(key: K, options: O): Observable<T> {
        // Concurrent fetches of the same key subscribe to one shared observable, so there is only
        // one broker request.
        return synchronized(dataSources) {
            // First contact
            dataSources.getOrPut(key) { fetchShared(key, options) }
        }
    }

    /**
     * Starts a caching operation without subscription
     */
    private fun refreshCache(key: K, options: O) {
        // Subscribing here starts the shared request on the io scheduler. Fetches for the same key
        // made meanwhile join the same request.
        getOrStartRequest(key, options)
                .subscribeOn(Schedulers.io())
                .subscribe({ result -> cache.put(key, result) }, { })
    }
}
