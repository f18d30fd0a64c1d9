/*
 * Dagger module for the search screen. Its providers are called statically through the object. The
 * search use case is assembled in layers: an OkHttp network source, a Gson deserialiser for raw
 * responses, a cache with a time-to-live, and a repository with a response mapper. The interactor
 * adds the remote-config search settings and the URL builder. Each call builds the whole chain
 * again, so no cache outlives its use case.
 */
package uk.co.quarator.chrysalis.search.di

import android.content.Context
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import uk.co.quarator.analytics.TrackingService
import uk.co.quarator.chrysalis.core.di.modules.CoreModule
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.FirebaseSearchConfigUseCase
import uk.co.quarator.chrysalis.search.mapper.SearchScreenRequestMapper
import uk.co.quarator.chrysalis.search.ui.SearchTrackingPresenter
import uk.co.quarator.colca.RepositoryBuilder
import uk.co.quarator.colca.cache.CacheWithTTL
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser
import uk.co.quarator.colca.check.android.LogIfOnMainThreadCheck
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource
import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper
import uk.co.quarator.rubik.search.interactor.ArticleSearchInteractor
import uk.co.quarator.rubik.search.interactor.ArticleSearchUseCase
import uk.co.quarator.rubik.search.interactor.mapper.ArticleSearchResponseMapper
import uk.co.quarator.rubik.search.interactor.model.SearchRequest
import uk.co.quarator.rubik.search.interactor.model.data.RawSearchResponse
import uk.co.quarator.rubik.search.interactor.repository.SearchRepositoryImpl

/**
 * Because the module is an object, generated code calls its functions through
 * SearchModule.INSTANCE, without creating a module instance.
 */
@Module
object SearchModule {
    @Provides
    fun provideScreenRequestMapper(): ScreenRequestMapper = SearchScreenRequestMapper()

    /**
     * Tracking is tied to the core TrackingService passed in by the component.
     */
    @Provides
    fun provideTrackingPresenter(trackingService: TrackingService) = SearchTrackingPresenter(trackingService)

    /**
     * Results are small horizontal cards (not tablet): the chrysalis cards have no vertical card.
     */
    @Provides
    fun provideArticleSearchUseCase(
        context: Context,
        okHttpClient: OkHttpClient,
        urlBuilder: (String, SearchRequest) -> String
    ): ArticleSearchUseCase =
        ArticleSearchInteractor(
            SearchRepositoryImpl(
                RepositoryBuilder(OkHttpNetworkSource(okHttpClient, LogIfOnMainThreadCheck()),
                    GsonDeserialiser(Gson(), RawSearchResponse::class.java))
                    .cache(CacheWithTTL(currentTimeMs = { System.currentTimeMillis() }))
                    .build(),
                ArticleSearchResponseMapper(false, destinationBuilder)
            ),
            FirebaseSearchConfigUseCase(CoreModule.provideRemoteConfig(context), Gson(), context),
            urlBuilder
        )
}
