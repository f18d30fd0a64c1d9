/*
 * Dagger module that wires link resolution. A deserialiser turns responses into BaseResponse, a
 * network repository fetches through OkHttp, and a URL builder taken from UriBuilderModule forms
 * the request address. These combine into a RemoteRepository, which AblResolveLinkUseCase wraps.
 * None of these bindings is scoped, so each injection builds new objects.
 */
package uk.co.quarator.chrysalis.core.di.modules

import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import uk.co.quarator.chrysalis.abl.mapping.toEntity
import uk.co.quarator.chrysalis.abl.model.BaseResponse
import uk.co.quarator.chrysalis.abl.model.ContentResponse
import uk.co.quarator.chrysalis.abl.model.ResolverResponse
import uk.co.quarator.chrysalis.ablinteractor.serialization.BaseResponseDeserialiser
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.RepositoryBuilder
import uk.co.quarator.colca.check.android.LogIfOnMainThreadCheck
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource
import uk.co.quarator.deeplink.di.modules.UriBuilderModule
import uk.co.quarator.deeplink.domain.AblResolveLinkUseCase
import uk.co.quarator.deeplink.domain.RemoteRepository
import uk.co.quarator.deeplink.domain.ResolveLinkParams
import uk.co.quarator.deeplink.domain.ResolveLinkUseCase
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation

/**
 * Resolves links through the ABL resolver: the answer is the link itself, or a page of content.
 */
@Module
object RemoteResolverModule {

    /**
     * Each injection gets a new BaseResponseDeserialiser, which the network repository below uses
     * to turn fetched data into BaseResponse.
     */
    @Provides
    fun provideResponseExtractor(): Repository.Deserialiser<BaseResponse> = BaseResponseDeserialiser()

    /**
     * The repository is keyed by URL string, takes FetchOptions, and reads through an
     * OkHttpNetworkSource that shares the injected client and carries a LogIfOnMainThreadCheck.
     */
    @Provides
    fun provideNetworkRepository(
        okHttpClient: OkHttpClient,
        deserialiser: Repository.Deserialiser<BaseResponse>
    ): Repository<String, FetchOptions, BaseResponse> =
        RepositoryBuilder(OkHttpNetworkSource(okHttpClient, LogIfOnMainThreadCheck()), deserialiser).build()

    /**
     * Reuses UriBuilderModule's builder; resolve passes it the resolver base URL first and the
     * link params second.
     */
    @Provides
    fun provideUrlBuilder(): (String, ResolveLinkParams) -> String = UriBuilderModule.provideUrlBuilder()

    /**
     * The link is resolved against the URL the provider gives at each call.
     */
    @Provides
    fun provideRemoteRepository(
        linkResolver: (String, ResolveLinkParams) -> String,
        repository: Repository<String, FetchOptions, BaseResponse>,
        preferencesRepository: PreferencesRepository,
        deepLinkResolverUrlProvider: DeepLinkResolverUrlProvider
    ): RemoteRepository = object : RemoteRepository {
        // The resolver URL is joined with the params, and the result is fetched with default
        // FetchOptions. A ContentResponse becomes a Link to that same URL with an empty second
        // list. Any other response is cast to ResolverResponse and its resolved link is converted,
        // so a response of some third type throws ClassCastException.
        override fun resolve(params: ResolveLinkParams) = linkResolver(deepLinkResolverUrlProvider.get(), params).let { url ->
            repository.fetch(url, FetchOptions.Builder().createFetchOptions()).map { when (it) {
                // A page is the asked URL's own content, so the link leads back to it (shareable with a share URL).
                is ContentResponse -> Link(Destination(url, SingleRendererPresentation(it.metadata.shareUrl != null)), emptyList())
                else -> (it as ResolverResponse).resolvedLink.toEntity()
            } }
        }
    }

    /**
     * Wraps the remote repository in AblResolveLinkUseCase, exposed as ResolveLinkUseCase.
     */
    @Provides
    fun provideResolveLinkUseCase(remoteRepository: RemoteRepository): ResolveLinkUseCase =
        AblResolveLinkUseCase(remoteRepository)
}
