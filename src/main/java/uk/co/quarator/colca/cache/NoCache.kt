/*
 * Satisfies the cache contract while disabling caching: put drops its entry and both lookups
 * return null, so every read misses.
 */
package uk.co.quarator.colca.cache

import uk.co.quarator.colca.Repository

/**
 * Cache which never stores anything.
 */
class NoCache<K, T> : Repository.Cache<K, T> {

    override fun put(key: K, entry: T) {
        // Do nothing.
    }

    override fun fresh(key: K, options: Repository.Cache.Options): T? {
        return null
    }

    override fun stale(key: K, options: Repository.Cache.Options): T? {
        return null
    }
}
