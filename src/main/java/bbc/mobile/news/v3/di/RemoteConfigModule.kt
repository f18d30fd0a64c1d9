/*
 * Wires up remote policy configuration. Two repositories both decode Policy JSON with one Gson
 * deserialiser: one reads bundled assets and one fetches over OkHttp. They are combined with the
 * production endpoint configuration into a single RemoteConfigInteractor. Dagger tells the two
 * repositories apart only by their @Named qualifiers, which must match between the providers and
 * the interactor's parameters. Only the interactor is a singleton; the repositories and the
 * deserialiser are created anew for each injection.
 */
package bbc.mobile.news.v3.di

import android.content.Context

import bbc.mobile.news.v3.common.net.OkHttpClientFactory

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor
import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration
import com.quarator.news.remoteconfiguration.endpoint.ProductionEndpointsConfiguration
import com.quarator.news.remoteconfiguration.model.Policy
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import io.reactivex.Observable

import javax.inject.Named
import javax.inject.Singleton

import uk.co.quarator.colca.NoOptions
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.RepositoryBuilder
import uk.co.quarator.colca.cache.CacheFirstResponse
import uk.co.quarator.colca.cache.CacheWithTTL
import uk.co.quarator.colca.check.android.LogIfOnMainThreadCheck
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser
import uk.co.quarator.colca.source.asset.AssetSource
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource
import bbc.mobile.news.v3.common.util.SharedPreferencesManager

@Module
class RemoteConfigModule {

    @Provides
    @Singleton
    fun provideEndPointInteractor(
            @Named("asset-endpoint-repository") assetRepository: Repository<String, NoOptions,
            Policy>, @Named("network-endpoint-repository") networkRepository: Repository<String, FetchOptions,
                Policy>, baseEndpointsConfiguration: BaseEndpointsConfiguration): RemoteConfigInteractor {
        // Observable.defer postpones reading the built-in-policy preference until each
        // subscription, so the interactor sees the current flag rather than the value at injection
        // time.
        return RemoteConfigInteractor(assetRepository, networkRepository, baseEndpointsConfiguration,
                Observable.defer { Observable.just(SharedPreferencesManager.isPolicyFileBuiltIn()) })
    }

    @Provides
    @Named("network-endpoint-repository")
    fun provideNetworkRepository(httpClientFactory: OkHttpClientFactory, @Named("policy-extractor") deserialiser:
    Repository.Deserialiser<Policy>): Repository<String, FetchOptions, Policy> {
        val client = httpClientFactory.newBuilder()
            .build()
        // Network policies go through a TTL cache clocked by System.currentTimeMillis, so cached
        // entries age against wall-clock milliseconds.
        return RepositoryBuilder(
                OkHttpNetworkSource(client, LogIfOnMainThreadCheck()), deserialiser
        )
            .cache(CacheWithTTL({ System.currentTimeMillis() }))
            .build()
    }

    @Provides
    @Named("asset-endpoint-repository")
    fun provideAssetRepository(context: Context, @Named("policy-extractor") deserialiser: Repository.Deserialiser<Policy>):
            Repository<String, NoOptions, Policy> {
        // Assets are cached with CacheFirstResponse instead of the time-based cache used for the
        // network source.
        return RepositoryBuilder(
                AssetSource(context, LogIfOnMainThreadCheck()), deserialiser)
            .cache(CacheFirstResponse())
            .build()
    }

    @Provides
    fun provideBaseEndpointsConfiguration(context: Context): BaseEndpointsConfiguration {
        // Endpoints are always resolved from the production configuration here.
        return ProductionEndpointsConfiguration(context)
    }

    @Provides
    @Named("policy-extractor")
    fun providePolicyExtractor(): Repository.Deserialiser<Policy> {
        return GsonDeserialiser(GsonBuilder().create(), Policy::class.java)
    }

}
