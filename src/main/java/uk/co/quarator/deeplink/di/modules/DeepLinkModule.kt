/*
 * Supplies the deep-link resolution chain to Dagger: a Gson deserialiser for ResolveLinkResponse,
 * a network repository that pairs an OkHttp source with that deserialiser, an AblRemoteRepository
 * built on it, and the use case on top. Each provider takes the previous one's result as a
 * parameter, so Dagger builds them in that order. The UrlBuilder it needs is the same function
 * type that UriBuilderModule provides.
 */
package uk.co.quarator.deeplink.di.modules

import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import uk.co.quarator.chrysalis.abl.model.Presentation
import uk.co.quarator.chrysalis.ablinteractor.serialization.PresentationDeserializer
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.RepositoryBuilder
import uk.co.quarator.colca.check.android.LogIfOnMainThreadCheck
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource
import uk.co.quarator.deeplink.data.AblRemoteRepository
import uk.co.quarator.deeplink.data.ResolveLinkResponse
import uk.co.quarator.deeplink.data.UrlBuilder
import uk.co.quarator.deeplink.domain.AblResolveLinkUseCase
import uk.co.quarator.deeplink.domain.RemoteRepository
import uk.co.quarator.deeplink.domain.ResolveLinkUseCase

@Module
internal object DeepLinkModule {

    @Provides
    internal fun provideResponseExtractor(): Repository.Deserialiser<ResolveLinkResponse> {
        // Registers PresentationDeserializer so any Presentation value met while parsing the
        // response is built by it rather than by Gson's default handling.
        val gson = GsonBuilder()
                .registerTypeAdapter(Presentation::class.java, PresentationDeserializer())
                .create()
        return GsonDeserialiser(gson, ResolveLinkResponse::class.java)
    }

    /**
     * Fetches go through an OkHttp source built on the injected client, and each response body is
     * then passed to the deserialiser provided above.
     */
    @Provides
    internal fun provideNetworkRepository(
        client: OkHttpClient,
        deserializer: Repository.Deserialiser<ResolveLinkResponse>
    ): Repository<String, FetchOptions, ResolveLinkResponse> = RepositoryBuilder(
        OkHttpNetworkSource(client, LogIfOnMainThreadCheck()),
        deserializer
    ).build()

    /**
     * UrlBuilder is a typealias, so this parameter resolves to the plain function type bound in
     * UriBuilderModule.
     */
    @Provides
    internal fun provideRemoteRepository(
        uriBuilder: UrlBuilder,
        networkRepository: Repository<String, FetchOptions, ResolveLinkResponse>,
        preferencesRepository: PreferencesRepository
    ): RemoteRepository = AblRemoteRepository(uriBuilder, networkRepository, preferencesRepository)

    /**
     * Wraps the remote repository so callers get a single Link, or an error, for each request.
     */
    @Provides
    fun provideResolveLinkUseCase(
        remoteRepository: RemoteRepository
    ): ResolveLinkUseCase = AblResolveLinkUseCase(remoteRepository)
}
