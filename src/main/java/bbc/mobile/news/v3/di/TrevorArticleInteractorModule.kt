/*
 * Supplies the article content stack: a Gson deserialiser for TrevorArticleResponse, an
 * asset-backed repository and a network-backed repository that both use it, and the article
 * configuration use case. As an object module with @JvmStatic providers, Dagger can call its
 * methods without an instance. The network repository links requests for the CONTENT endpoint to
 * remote configuration through an option modifier. PolicyConfigInteractor serves as the
 * ArticleConfigUseCase.
 */
package bbc.mobile.news.v3.di

import android.content.Context

import bbc.mobile.news.trevorarticleinteractor.ArticleConfigUseCase
import bbc.mobile.news.trevorarticleinteractor.model.TrevorAnalytics
import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse
import bbc.mobile.news.trevorarticleinteractor.util.TrevorAnalyticsDeserializer
import bbc.mobile.news.v3.common.net.OkHttpClientFactory
import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor

import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier
import com.quarator.news.remoteconfiguration.model.EndPointType
import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Named

import kotlin.jvm.JvmStatic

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

@Module
object TrevorArticleInteractorModule {

    @Provides
    @JvmStatic
    @Reusable
    fun provideArticleConfigUseCase(policyConfigInteractor: PolicyConfigInteractor): ArticleConfigUseCase =
            policyConfigInteractor

    @Provides
    @JvmStatic
    @Named("asset-repository")
    fun provideAssetRepository(context: Context, @Named("response-extractor") deserialiser: Repository.Deserialiser<TrevorArticleResponse>): Repository<String, NoOptions, TrevorArticleResponse> {
        return RepositoryBuilder(
                AssetSource(context, LogIfOnMainThreadCheck()), deserialiser
        )
                .cache(CacheFirstResponse())
                .build()
    }

    @Provides
    @JvmStatic
    @Named("network-repository")
    fun provideNetworkRepository(httpClientFactory: OkHttpClientFactory, @Named("response-extractor") deserialiser: Repository.Deserialiser<TrevorArticleResponse>, remoteConfigInteractor: RemoteConfigUseCases): Repository<String, FetchOptions, TrevorArticleResponse> {
        // Each call builds its own OkHttpClient from the factory's builder and pairs the
        // repository with a TTL cache clocked by wall-clock milliseconds.
        val client = httpClientFactory.newBuilder()
                .build()
        // fetchEndpointStatus for CONTENT is called once, when this repository is built. Its
        // result and the endpoint id go to EndpointFlagpoleModifier, which becomes the
        // repository's option modifier.
        return RepositoryBuilder(
                OkHttpNetworkSource(client, LogIfOnMainThreadCheck()), deserialiser)
                .cache(CacheWithTTL({ System.currentTimeMillis() }))
                .optionModifier(EndpointFlagpoleModifier(remoteConfigInteractor.fetchEndpointStatus(EndPointType.CONTENT), EndPointType.CONTENT.id)).build()
    }

    @Provides
    @JvmStatic
    @Named("response-extractor")
    fun provideResponseExtractor(): Repository.Deserialiser<TrevorArticleResponse> {
        // Registering TrevorAnalyticsDeserializer makes Gson decode TrevorAnalytics values in the
        // response with that adapter instead of default reflection.
        val gson: Gson = GsonBuilder()
                .registerTypeAdapter(TrevorAnalytics::class.java, TrevorAnalyticsDeserializer())
                .create()
        return GsonDeserialiser(gson, TrevorArticleResponse::class.java)

    }
}
