/*
 * Builds the layout-file pipeline. One Gson-based deserialiser turns layout JSON into
 * LayoutResponse for both a network repository and an asset repository. LayoutInteractor then
 * receives both repositories, a tablet flag and a deferred built-in-layout flag. The network
 * repository adds a CacheWithTTL and an option modifier driven by the remote LAYOUT endpoint
 * status. The asset repository uses CacheFirstResponse. This module is a class rather than an
 * object, so Dagger creates an instance of it through its no-argument constructor.
 */
package bbc.mobile.news.v3.di

import android.content.Context

import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutInteractor
import bbc.mobile.news.trevorindexinteractor.layoutfile.model.LayoutResponse
import bbc.mobile.news.trevorindexinteractor.layoutfile.util.indexDataTypeAdapter
import bbc.mobile.news.trevorindexinteractor.layoutfile.util.moduleTypeAdapter
import bbc.mobile.news.v3.common.net.OkHttpClientFactory
import bbc.mobile.news.v3.common.util.SharedPreferencesManager
import bbc.mobile.news.v3.util.isDeviceTablet

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor
import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier
import com.quarator.news.remoteconfiguration.model.EndPointType
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import io.reactivex.Observable

import javax.inject.Named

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
import uk.co.quarator.rubik.common.isTablet

@Module
class LayoutInteractorModule {

    @Provides
    fun provideNetworkRepository(
        httpClientFactory: OkHttpClientFactory,
        deserialiser: Repository.Deserialiser<LayoutResponse>,
        remoteConfigInteractor: RemoteConfigInteractor
    ): Repository<String, FetchOptions, LayoutResponse> {
        return RepositoryBuilder(
            OkHttpNetworkSource(httpClientFactory.newBuilder().build(), LogIfOnMainThreadCheck()),
            deserialiser
        )
            .cache(
                CacheWithTTL(
                    { System.currentTimeMillis() }
                )
            )
            .optionModifier(
                EndpointFlagpoleModifier(
                    remoteConfigInteractor.fetchEndpointStatus(EndPointType.LAYOUT),
                    EndPointType.LAYOUT.id
                )
            )
            .build()
    }

    @Provides
    fun provideAssetRepository(
        context: Context,
        deserialiser: Repository.Deserialiser<LayoutResponse>
    ): Repository<String, NoOptions, LayoutResponse> {
        return RepositoryBuilder(AssetSource(context, LogIfOnMainThreadCheck()), deserialiser)
            .cache(CacheFirstResponse())
            .build()
    }

    @Provides
    fun provideLayoutExtractor(): Repository.Deserialiser<LayoutResponse> {
        // Both adapter factories must be registered before create(), because a built Gson instance
        // cannot take new adapters afterwards.
        val gson = GsonBuilder()
            .registerTypeAdapterFactory(moduleTypeAdapter())
            .registerTypeAdapterFactory(indexDataTypeAdapter())
            .create()
        return GsonDeserialiser(gson, LayoutResponse::class.java)
    }

    @Provides
    @Named("form_factor_tablet")
    fun provideIsFormFactorTablet(context: Context) = context.isDeviceTablet()

    @Provides
    fun provideIsTablet(context: Context) = context.isTablet()

    @Provides
    fun provideLayoutInteractor(
        assetRepository: Repository<String, NoOptions, LayoutResponse>,
        networkRepository: Repository<String, FetchOptions, LayoutResponse>,
        context: Context
    ): LayoutInteractor {
        return LayoutInteractor(
            assetRepository,
            networkRepository,
            context.isTablet(),
            Observable.defer { Observable.just(SharedPreferencesManager.isLayoutFileBuiltIn()) }
        )
    }
}
