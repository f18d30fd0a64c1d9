/*
 * Thread-safe, map-backed data source with no expiry, where a later put for a key replaces the
 * earlier value.
 */
package uk.co.quarator.colca.cache

import java.util.concurrent.ConcurrentHashMap

import uk.co.quarator.colca.Repository

class InMemoryDataSource<K, T>: Repository.Cache.DataSource<K, T> {

    private val store: ConcurrentHashMap<K, T> = ConcurrentHashMap()

    override fun get(key: K): T? {
        return store[key]
    }

    override fun put(key: K, data: T) {
        store[key] = data
    }
}
