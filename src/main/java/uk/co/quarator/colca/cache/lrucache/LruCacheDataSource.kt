/*
 * Adapts Android's LruCache to the repository cache interface, holding at most numberOfEntries
 * items and evicting the least recently used one.
 */
package uk.co.quarator.colca.cache.lrucache

import android.util.LruCache
import uk.co.quarator.colca.Repository

class LruCacheDataSource<K, T>(numberOfEntries: Int) : Repository.Cache.DataSource<K, T> {

    private val cache = LruCache<K, T>(numberOfEntries)

    override fun get(key: K): T? {
        return cache[key]
    }

    override fun put(key: K, data: T) {
        cache.put(key, data)
    }
}
