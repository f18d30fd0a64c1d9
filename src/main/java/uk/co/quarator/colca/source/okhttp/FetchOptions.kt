/*
 * Holds per-request settings for the OkHttp source: cache lifetimes in milliseconds, extra headers
 * and three flags. Outside this module, instances come only from Builder, which defaults to zero
 * lifetimes, both cache flags off and header override on. Builder.from copies an existing instance
 * so a caller can change the copy and build a new one. OkHttpNetworkSource uses this to add its
 * Accept header without altering the caller's options.
 */
package uk.co.quarator.colca.source.okhttp

import java.util.HashMap
import java.util.concurrent.TimeUnit

import uk.co.quarator.colca.Repository

class FetchOptions internal constructor(
        val freshLifetimeMs: Long,
        val staleLifetimeMs: Long,
        val headers: Map<String, String>,
        val isUseCacheOnError: Boolean,
        val isForceServeFromCache: Boolean,
        val isHeaderOverrideEnabled: Boolean
) : Repository.Options {

    class Builder {

        private var freshLifetimeMs: Long = 0L
        private var staleLifetimeMs: Long = 0L
        private var useCacheOnError: Boolean = false
        private var forceServeFromCache: Boolean = false
        private var enableHeaderOverride: Boolean = true
        private val headers = HashMap<String, String>()

        companion object {
            @JvmStatic
            fun from(fetchOptions: FetchOptions): Builder {
                return Builder().apply {
                    freshLifetimeMs = fetchOptions.freshLifetimeMs
                    staleLifetimeMs = fetchOptions.staleLifetimeMs
                    forceServeFromCache = fetchOptions.isForceServeFromCache
                    useCacheOnError = fetchOptions.isUseCacheOnError
                    // The headers are copied into this builder's own map, so headers added here
                    // never reach the source options.
                    headers.putAll(fetchOptions.headers)
                    enableHeaderOverride = fetchOptions.isHeaderOverrideEnabled
                }
            }
        }

        fun setFreshLifetimeMs(fresh: Long, timeUnit: TimeUnit): Builder = apply {
            // The value is stored in milliseconds, so setFreshLifetimeMs(5, TimeUnit.MINUTES)
            // keeps 300000.
            this.freshLifetimeMs = timeUnit.toMillis(fresh)
        }

        fun setStaleLifetimeMs(stale: Long, timeUnit: TimeUnit): Builder = apply {
            this.staleLifetimeMs = timeUnit.toMillis(stale)
        }

        fun addHeader(key: String, value: String): Builder {
            // A repeated key replaces the earlier value. HashMap keys are case-sensitive, so names
            // that differ only in case are kept as separate headers.
            headers[key] = value
            return this
        }

        fun enableUseCacheOnError(): Builder = apply {
            this.useCacheOnError = true
        }

        fun enableForceServeFromCache(): Builder = apply {
            this.forceServeFromCache = true
        }

        fun disableHeaderOverride(): Builder = apply {
            this.enableHeaderOverride = false
        }

        fun createFetchOptions(): FetchOptions {
            return FetchOptions(
                    freshLifetimeMs,
                    staleLifetimeMs,
                    headers,
                    useCacheOnError,
                    forceServeFromCache,
                    enableHeaderOverride
            )
        }
    }
}
