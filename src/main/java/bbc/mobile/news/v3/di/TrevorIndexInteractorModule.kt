/*
 * Supplies the index content stack: an asset repository and a network repository for
 * TrevorIndexResponse that share one Gson deserialiser, plus local configuration use cases, the
 * index configuration use case and a video package use case. All bindings are unqualified, so
 * Dagger distinguishes the two repositories only by their option type, NoOptions versus
 * FetchOptions. The video package interactor receives the network repository, the layout
 * interactor, the index config use case and a localised live badge caption. PolicyConfigInteractor
 * serves as the IndexConfigUseCase.
 */
package bbc.mobile.news.v3.di

import android.content.Context

import bbc.mobile.news.trevorindexinteractor.IndexConfigUseCase
import bbc.mobile.news.trevorindexinteractor.TrevorVideoPackageInteractor
import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutInteractor
import bbc.mobile.news.trevorindexinteractor.model.TrevorAnalytics
import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse
import bbc.mobile.news.trevorindexinteractor.util.TrevorAnalyticsDeserializer
import bbc.mobile.news.v3.R
import bbc.mobile.news.v3.common.managers.UserPreferences
import bbc.mobile.news.v3.common.net.OkHttpClientFactory
import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor
import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier
import com.quarator.news.remoteconfiguration.model.EndPointType
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.Reusable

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
import uk.co.quarator.localconfiguration.LocalConfigInteractor
import uk.co.quarator.localconfiguration.usecase.LocalConfigUseCases
import uk.co.quarator.rubik.indexinteractor.usecase.VideoPackageUseCase

@Module
object TrevorIndexInteractorModule {
    /**
     * Bundled index assets use CacheFirstResponse, not the time-based cache of the network
     * repository.
     */
    @Provides
    @JvmStatic
    fun provideAssetRepository(context: Context, deserialiser: Repository.Deserialiser<TrevorIndexResponse>): Repository<String, NoOptions, TrevorIndexResponse> =
            RepositoryBuilder(AssetSource(context, LogIfOnMainThreadCheck()), deserialiser)
                    .cache(CacheFirstResponse())
                    .build()

    @Provides
    @JvmStatic
    fun provideExtractor(): Repository.Deserialiser<TrevorIndexResponse> {
        // The custom TrevorAnalytics adapter is registered before create(), since a built Gson
        // instance cannot take new adapters.
        val gson: Gson = GsonBuilder()
                .registerTypeAdapter(TrevorAnalytics::class.java, TrevorAnalyticsDeserializer())
                .create()

        return GsonDeserialiser(gson, TrevorIndexResponse::class.java)
    }

    @Provides
    @JvmStatic
    fun provideLocalConfigUseCases(): LocalConfigUseCases {
        // The local configuration is read from UserPreferences when this provider runs; without a
        // scope, that happens for each injection.
        return LocalConfigInteractor(UserPreferences.get().getLocalConfiguration())
    }

    @Provides
    @JvmStatic
    fun provideNetworkRepository(httpClientFactory: OkHttpClientFactory, deserialiser: Repository.Deserialiser<TrevorIndexResponse>, remoteConfigInteractor: RemoteConfigInteractor): Repository<String, FetchOptions, TrevorIndexResponse> {
        val client = httpClientFactory.newBuilder()
                .build()
        // The option modifier is built from the CONTENT endpoint status that fetchEndpointStatus
        // returns when this repository is constructed, together with that endpoint's id.
        return RepositoryBuilder(
                OkHttpNetworkSource(client, LogIfOnMainThreadCheck()), deserialiser)
                .cache(CacheWithTTL({ System.currentTimeMillis() }))
                .optionModifier(EndpointFlagpoleModifier(remoteConfigInteractor.fetchEndpointStatus(EndPointType.CONTENT), EndPointType.CONTENT.id)).build()
    }

    @Provides
    @JvmStatic
    fun provideVideoPackageIndexUseCase(repository: Repository<String,
            FetchOptions, TrevorIndexResponse>,
                                        layoutInteractor: LayoutInteractor,
                                        configUseCase: IndexConfigUseCase,
                                        context: Context): VideoPackageUseCase {
        // The live badge caption is resolved from resources once, when the interactor is created,
        // so it follows the locale at that moment.
        return TrevorVideoPackageInteractor(repository, layoutInteractor, configUseCase, context.getString(R.string.live_badge_caption))
    }

    @Provides
    @JvmStatic
    @Reusable
    fun provideIndexConfigUseCase(policyConfigInteractor: PolicyConfigInteractor):
            IndexConfigUseCase = policyConfigInteractor


}
