/*
 * Dagger module that wires the video wall data layer. One Gson deserialiser is shared by two
 * repositories: one reads bundled assets and one reads the network. The network repository adjusts
 * its request options using the content endpoint status that a remote config interactor reports.
 * That interactor is built from two named policy repositories and the base endpoint configuration.
 * The last two bindings hand existing interactors to code that asks for the video wall use case
 * interfaces.
 */
package bbc.mobile.news.v3.di

import android.content.Context
import bbc.mobile.news.v3.common.net.OkHttpClientFactory
import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor
import bbc.mobile.news.videowallinteractor.GetVideoWall
import bbc.mobile.news.videowallinteractor.VideoWallConfigUseCase
import bbc.mobile.news.videowallinteractor.model.VideoWallResponse
import com.quarator.news.remoteconfiguration.RemoteConfigInteractor
import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration
import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier
import com.quarator.news.remoteconfiguration.model.EndPointType
import com.quarator.news.remoteconfiguration.model.Policy
import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import dagger.Reusable
import io.reactivex.Observable
import javax.inject.Named
import okhttp3.OkHttpClient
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
import uk.co.quarator.rubik.videowallinteractor.usecase.VideoWallUseCase

@Module
object TrevorVideoWallInteractorModule {


    /**
     * Reads video wall JSON from app assets, keyed by String and taking no options, then turns it
     * into a VideoWallResponse with the deserialiser from provideResponseExtractor. The check logs
     * if a read runs on the main thread.
     */
    @Provides
    @JvmStatic
    fun provideAssetRepository(context: Context, deserialiser: Repository.Deserialiser<VideoWallResponse>): Repository<String, NoOptions, VideoWallResponse> =
            RepositoryBuilder(
                    AssetSource(context, LogIfOnMainThreadCheck()),
                    deserialiser
            )
                    .cache(CacheFirstResponse<String, VideoWallResponse>())
                    .build()

    @Provides
    @JvmStatic
    fun provideEndPointInteractor(@Named("asset-endpoint-repository") assetRepository: Repository<String, NoOptions, Policy>,
                                  @Named("network-endpoint-repository") networkRepository: Repository<String, FetchOptions, Policy>,
                                  baseEndpointsConfiguration: BaseEndpointsConfiguration): RemoteConfigUseCases {

        // defer builds a new Observable for each subscriber, and each one emits false once and
        // then completes.
        val rubikFeatureFlagPersistence = Observable.defer {
            Observable.just<Boolean>(false)
        }

        return RemoteConfigInteractor(assetRepository, networkRepository, baseEndpointsConfiguration, rubikFeatureFlagPersistence)
    }

    @Provides
    @JvmStatic
    fun provideNetworkRepository(httpClientFactory: OkHttpClientFactory,
                                 deserialiser: Repository.Deserialiser<VideoWallResponse>,
                                 remoteConfigInteractor: RemoteConfigInteractor): Repository<String, FetchOptions, VideoWallResponse> {

        val httpClient: OkHttpClient = httpClientFactory.newBuilder().build()
        val networkSource = OkHttpNetworkSource(httpClient, LogIfOnMainThreadCheck())

        // Entry age is measured against System.currentTimeMillis, which is passed as a lambda so
        // the cache reads the clock itself each time it needs it.
        val cache: CacheWithTTL<String, VideoWallResponse> = CacheWithTTL({ System.currentTimeMillis() })
        // The FetchOptions of each request pass through a modifier that is fed the CONTENT
        // endpoint status stream and that endpoint's id, so content requests follow what the
        // remote config reports for that endpoint.
        return RepositoryBuilder(networkSource, deserialiser)
                .cache(cache)
                .optionModifier(EndpointFlagpoleModifier(remoteConfigInteractor.fetchEndpointStatus(EndPointType.CONTENT), EndPointType.CONTENT.id))
                .build()
    }

    @Provides
    @JvmStatic
    fun provideResponseExtractor(): Repository.Deserialiser<VideoWallResponse> {
        return GsonDeserialiser(Gson(), VideoWallResponse::class.java)
    }

    @Provides
    @Reusable
    @JvmStatic
    fun provideVideoWallConfigUseCase(policyConfigInteractor: PolicyConfigInteractor): VideoWallConfigUseCase = policyConfigInteractor

    /**
     * Exposes GetVideoWall under the VideoWallUseCase interface.
     */
    @Provides
    @JvmStatic
    fun provideVideoWallUseCase(getVideoWall: GetVideoWall): VideoWallUseCase = getVideoWall

}
