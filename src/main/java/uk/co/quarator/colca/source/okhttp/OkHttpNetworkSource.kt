/*
 * Fetches a URL through OkHttp and returns the response body as a character stream, tailoring the
 * client and the request to each FetchOptions. body copies the options and adds a JSON Accept
 * header unless header override is disabled. It adds a cache-fallback interceptor for
 * cache-on-error, and it makes the request cache-only when forcing the cache. Any unsuccessful
 * response becomes an IOException.
 */
package uk.co.quarator.colca.source.okhttp

import java.io.IOException
import java.io.Reader
import java.util.concurrent.TimeUnit

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.check.NoOpThreadCheck
import uk.co.quarator.colca.check.ThreadCheck

class OkHttpNetworkSource @JvmOverloads constructor(private val client: OkHttpClient,
                          private val threadCheck: ThreadCheck = NoOpThreadCheck())
    : Repository.Source<String, FetchOptions> {

    companion object {
        @JvmField
        val ONE_WEEK_MS = TimeUnit.DAYS.toMillis(7)
    }

    @Throws(IOException::class)
    override fun body(uri: String, options: FetchOptions): Reader {
        threadCheck.checkThread()

        val optionsBuilder = FetchOptions.Builder.from(options)
        if (options.isHeaderOverrideEnabled) {
            // This overwrites any caller header stored under exactly the key Accept.
            optionsBuilder.addHeader("Accept", "application/json")
        }

        val newOptions = optionsBuilder.createFetchOptions()

        // This is a per-call copy that shares the original client's pool and cache, so adding the
        // interceptor leaves the shared client unchanged.
        val clientBuilder = client.newBuilder()

        // The interceptor is skipped when forcing the cache, because that request already goes
        // only to the cache.
        if (newOptions.isUseCacheOnError && !newOptions.isForceServeFromCache) {
            clientBuilder.addInterceptor(UseCacheOnErrorInterceptor())
        }

        val newClient = clientBuilder.build()

        val builder = Request.Builder().url(uri)

        if (newOptions.isForceServeFromCache) {
            builder.cacheControl(CacheControl.FORCE_CACHE)
        }

        newOptions.headers.entries.forEach { builder.addHeader(it.key, it.value) }

        val request = builder.build()
        val response = newClient.newCall(request).execute()
        val body = response.body

        // Closing releases the connection before throwing. On success, the caller owns the reader,
        // and closing it closes the body.
        if (!response.isSuccessful || body == null) {
            response.close()
            val message = String.format("Received error code %s while attempting to access %s", response.code, uri)
            throw IOException(message)
        } else {
            return body.charStream()
        }
    }

    override fun getCacheOptions(options: FetchOptions): Repository.Cache.Options {
        return OneWeekExpiryIfForceStale(options)
    }

    /**
     * The forced-cache case ignores the option lifetimes. For example, a fresh lifetime of 0
     * becomes 604,800,000 ms.
     */
    class OneWeekExpiryIfForceStale(options: FetchOptions) : Repository.Cache.Options {

        override val freshLifetimeMs: Long = if (options.isForceServeFromCache) OkHttpNetworkSource.ONE_WEEK_MS else options.freshLifetimeMs

        override val staleLifetimeMs: Long = if (options.isForceServeFromCache) OkHttpNetworkSource.ONE_WEEK_MS else options.staleLifetimeMs
    }

    class UseCacheOnErrorInterceptor : Interceptor {

        companion object

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            var response = chain.proceed(chain.request())

            // On a client or server error (other than a gateway timeout) retry from the cache
            if (response.code >= 400 && response.code != 504) {
                response.close()
                // FORCE_CACHE makes OkHttp answer from its cache, or with a 504 when nothing is
                // cached. body then reports that 504 as an IOException.
                response = chain.proceed(chain.request().newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
            }
            return response
        }
    }
}
