package uk.co.quarator.chrysalis.colca.core

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.Collections
import java.util.HashMap

/**
 * A [Repository] that merges repeated requests for one object into
 * a single request. Subsequent requests for the same object can
 * attach themselves to any ongoing request.
 */
internal class SingleRequestRepository<K : Any, O : Repository.Options, T : Any>(
    private val cache: Repository.Cache<K, T>,
    private val broker: Broker<K, O, T>,
    private val modifier: Repository.OptionModifier<O>
) : Repository<K, O, T> {

    /**
     * Synchronized because entries are added on fetch and removed from fetch callbacks, which may
     * run on other threads.
     */
    private val dataSources: MutableMap<K, Observable<T>> =
        Collections.synchronizedMap(HashMap())

    override fun fetch(
        key: K,
        options: O
    ): Observable<T> {
        // switchMap drops the previous lookup whenever the modifier emits new options.
        return modifier.modify(options)
            .switchMap { modified ->
                cached(key, modified) ?: getOrCreateSource(key, modified)
            }
    }

    private fun cached(
        key: K,
        options: O
    ): Observable<T>? {
        // The broker turns request options into options that the cache understands.
        val cacheOptions = broker.getCacheOptions(options)
        cache.fresh(key, cacheOptions)?.let {
            return Observable.just(it)
        }
        cache.stale(key, cacheOptions)?.let {
            // We return a stale item right away, but load a fresh
            // one and pop it into the cache.
            refreshInBackground(key, options)
            return Observable.just(it)
        }

        // There is no fresh or stale cache item available, so
        // we will need a repository fetch via [createSharedSource].
        return null
    }

    private fun getOrCreateSource(
        key: K,
        options: O
    ): Observable<T> {

        // We'll remember all pending data (re-)fetches, so that
        // any subsequent request for the same object can attach
        // itself to that request.
        return synchronized(dataSources) {
            dataSources.getOrPut(key) { createSharedSource(key, options) }
        }
    }

    private fun refreshInBackground(
        key: K,
        options: O
    ) {
        // If a fetch for this key is already pending, the refresh joins it rather than starting a
        // second one.
        getOrCreateSource(key, options)
            .subscribeOn(Schedulers.io())
            .subscribe({ cache.put(key, it) }, { /* the stale item was already served; removeOnError drops the entry */ })
    }

    private fun createSharedSource(
        key: K,
        options: O
    ): Observable<T> {

        // Only the first item is kept. The entry is removed on success or error, so a later fetch
        // for this key starts over.
        return broker.fetch(key, options)
            .singleElement()
            .doOnSuccess { completeFetch(key, it) }
            .doOnError { removeOnError(key, it) }
            .toObservable()
            // Ensure that multiple observers don't cause multiple subscriptions, and that one joining
            // as the item goes out still gets it.
            .replay(1).refCount()
    }

    /**
     * Listening goes straight to the broker, with no cache and no request merging.
     */
    override fun listen(): Observable<T> {
        return broker.listen()
    }

    private fun completeFetch(
        key: K,
        data: T
    ) {
        // Store the fetched data in the cache and forget the finished
        // request, so later fetches start a new one.
        cache.put(key, data)
        dataSources.remove(key)
    }

    private fun removeOnError(
        key: K,
        error: Throwable
    ) {
        // If this fetch errors, we will attach future subscribers to
        // a new fetch.
        dataSources.remove(key)
    }
}
