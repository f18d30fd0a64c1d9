/*
 * Wires the ABL interactor's dependencies for Dagger. One shared deserialiser feeds both a
 * bundled-asset repository and a network repository. These are wrapped as the interactor's local
 * and remote sources. The config use case and the feature provider are bound to policy-based
 * implementations. Named qualifiers tie each repository to its consumer, so a qualifier renamed on
 * only one side leaves a missing binding that Dagger reports at compile time.
 */
package bbc.mobile.news.v3.di

import android.content.Context
import bbc.mobile.news.v3.common.net.OkHttpClientFactory
import bbc.mobile.news.v3.common.provider.policy.PolicyABLFeatureProvider
import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor
import com.quarator.news.remoteconfiguration.RemoteConfigInteractor
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import uk.co.quarator.colca.NoOptions
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.RepositoryBuilder
import uk.co.quarator.colca.cache.CacheFirstResponse
import uk.co.quarator.colca.cache.CacheWithTTL
import uk.co.quarator.colca.check.android.LogIfOnMainThreadCheck
import uk.co.quarator.colca.source.asset.AssetSource
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource
import uk.co.quarator.chrysalis.abl.model.ContentResponse
import uk.co.quarator.rubik.ablinteractor.ABLConfigUseCase
import uk.co.quarator.rubik.ablinteractor.ABLFeatureProvider
import uk.co.quarator.rubik.ablinteractor.ABLInteractor
import uk.co.quarator.rubik.ablinteractor.repository.CoreLocalRepository
import uk.co.quarator.rubik.ablinteractor.repository.CoreRemoteRepository
import uk.co.quarator.rubik.ablinteractor.serialization.AblDeserializers

@Module
object AblInteractorModule {

    @Named("abl-asset-repository")
    @Provides
    @JvmStatic
    fun provideAssetRepository(
        context: Context,
        @Named("abl-response-extractor") deserialiser: Repository.Deserialiser<ContentResponse>
    ): Repository<String, NoOptions, ContentResponse> {
        // Asset reads go through a check that logs main-thread access, and results pass through a
        // CacheFirstResponse cache.
        return RepositoryBuilder(AssetSource(context, LogIfOnMainThreadCheck()), deserialiser)
            .cache(CacheFirstResponse())
            .build()
    }

    @Provides
    @Named("abl-response-extractor")
    @JvmStatic
    fun provideResponseExtractor(): Repository.Deserialiser<ContentResponse> {
        // Both repositories receive this same deserialiser by its qualifier, so a change to the
        // response format here affects asset and network loading alike.
        return AblDeserializers.createDeserializer()
    }

    @Provides
    fun provideIndexUseCase(
        ablConfigUseCase: ABLConfigUseCase,
        @Named("abl-network-repository") networkRepository: Repository<String, FetchOptions, ContentResponse>,
        @Named("abl-asset-repository") assetRepository: Repository<String, NoOptions, ContentResponse>
    ): ABLInteractor {
        // Unscoped, like the network repository it uses, so each injection builds a fresh
        // interactor and a fresh network repository.
        return ABLInteractor(
            remoteRepository = CoreRemoteRepository(networkRepository),
            localRepository = CoreLocalRepository(assetRepository),
            ablConfigUseCase = ablConfigUseCase
        )
    }

    @Provides
    @Reusable
    fun provideAblConfigUseCase(policyConfigInteractor: PolicyConfigInteractor): ABLConfigUseCase {
        // The policy config interactor itself serves as the ABL config use case, so ABL
        // configuration comes from policy; @Reusable lets Dagger cache this binding without
        // promising a single instance.
        return policyConfigInteractor
    }

    @Provides
    @Reusable
    fun provideAblFeatureProvider(provider: PolicyABLFeatureProvider): ABLFeatureProvider {
        // Exposes PolicyABLFeatureProvider under the library's ABLFeatureProvider interface.
        return provider
    }

    @Provides
    @Named("abl-network-repository")
    fun provideNetworkRepository(
        httpClientFactory: OkHttpClientFactory,
        @Named("abl-response-extractor")
        deserialiser: Repository.Deserialiser<ContentResponse>,
        remoteConfigInteractor: RemoteConfigInteractor
    ): Repository<String, FetchOptions, ContentResponse> {
        // Each provision builds a new HTTP client from the factory's builder. The TTL cache reads
        // wall-clock time through the lambda, so changes to the device clock shift when entries
        // expire.
        return RepositoryBuilder(
            OkHttpNetworkSource(
                httpClientFactory.newBuilder().build(),
                LogIfOnMainThreadCheck()
            ), deserialiser
        )
            .cache(CacheWithTTL({ System.currentTimeMillis() }))
            .build()
    }
}
