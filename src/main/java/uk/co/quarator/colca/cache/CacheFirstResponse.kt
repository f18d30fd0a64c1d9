/*
 * Map-backed cache where the first put for a key wins and entries never expire. Both fresh and
 * stale return the stored value and ignore the option lifetimes.
 */
package uk.co.quarator.colca.cache

import java.util.concurrent.ConcurrentHashMap

import uk.co.quarator.colca.Repository

class CacheFirstResponse<K, T> : Repository.Cache<K, T> {

    private val store: ConcurrentHashMap<K, T> = ConcurrentHashMap()

    override fun put(key: K, entry: T) {
        store.putIfAbsent(key, entry)
    }

    override fun fresh(key: K, options: Repository.Cache.Options): T? {
        return store[key]
    }

    override fun stale(key: K, options: Repository.Cache.Options): T? {
        return store[key]
    }
}
