/*
 * Builds the search repository for dependency injection. A Gson deserialiser turns fetched bodies
 * into SearchTopicsResponse. Data comes from an OkHttp network source behind a time-based cache.
 * Fetch options are provided on their own, with one-minute fresh and five-minute stale lifetimes.
 */
package uk.co.quarator.news.di

import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.RepositoryBuilder
import uk.co.quarator.colca.cache.CacheWithTTL
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource
import uk.co.quarator.news.model.data.SearchTopicsResponse

@Module
object SearchUsecaseModule {

    @Provides
    @JvmStatic
    fun provideExtractor(): Repository.Deserialiser<SearchTopicsResponse> =
        GsonDeserialiser(Gson(), SearchTopicsResponse::class.java)

    @Provides
    @JvmStatic
    fun provideFetchOptions(): FetchOptions =
        FetchOptions.Builder()
            .setFreshLifetimeMs(1, TimeUnit.MINUTES)
            .setStaleLifetimeMs(5, TimeUnit.MINUTES)
            .createFetchOptions()

    /**
     * With no scope annotation, each injection builds a new OkHttpClient and cache. The cache
     * reads System.currentTimeMillis as its clock for expiry checks.
     */
    @Provides
    @JvmStatic
    fun provideRepository(
        deserialiser: Repository.Deserialiser<SearchTopicsResponse>
    ): Repository<String, FetchOptions, SearchTopicsResponse> = RepositoryBuilder(
        source = OkHttpNetworkSource(OkHttpClient()),
        deserialiser = deserialiser
    )
        .cache(CacheWithTTL({ System.currentTimeMillis() }))
        .build()

}
