/*
 * Adds time-based expiry to a data source by using the injected clock to record when each key was
 * last put. A lookup returns data only while the clock reads at most that time plus a lifetime,
 * which is the fresh or the stale lifetime from the options. For example, an entry written at 1000
 * with a fresh lifetime of 500 is fresh up to and including 1500.
 */
package uk.co.quarator.colca.cache

import java.util.concurrent.ConcurrentHashMap

import uk.co.quarator.colca.Repository

class CacheWithTTL<K, T> @JvmOverloads constructor(private val currentTimeMs: () -> Long,
                         private val dataSource: Repository.Cache.DataSource<K, T> = InMemoryDataSource()) : Repository.Cache<K, T> {

    private val writeTimes: ConcurrentHashMap<K, Long> = ConcurrentHashMap()

    override fun put(key: K, entry: T) {
        dataSource.put(key, entry)
        writeTimes[key] = currentTimeMs()
    }

    private fun getLastWriteMs(key: K): Long {
        // A key that was never put counts as written at time 0.
        return writeTimes[key] ?: 0L
    }

    private fun expiryMs(key: K, lifetime: Long): Long {
        return getLastWriteMs(key) + lifetime
    }

    override fun fresh(key: K, options: Repository.Cache.Options): T? {
        return if (currentTimeMs() <= expiryMs(key, options.freshLifetimeMs)) {
            dataSource.get(key)
        } else null
    }

    override fun stale(key: K, options: Repository.Cache.Options): T? {
        return if (currentTimeMs() <= expiryMs(key, options.staleLifetimeMs)) {
            dataSource.get(key)
        } else null
    }
}
