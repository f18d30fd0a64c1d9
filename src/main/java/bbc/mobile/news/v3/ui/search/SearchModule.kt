/*
 * A Dagger module that builds the article search chain. A Gson deserialiser and an OkHttp source
 * make up a cached network repository. SearchRepositoryImpl wraps that repository, and
 * ArticleSearchInteractor wraps SearchRepositoryImpl together with the search config and a URL
 * builder. The activity serves as the presenter's view. Only the config use case and the image
 * loader are @Reusable; every other binding is created anew for each injection.
 */
package bbc.mobile.news.v3.ui.search

import android.content.Context
import bbc.mobile.news.v3.common.net.OkHttpClientFactory
import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor
import com.quarator.news.remoteconfiguration.RemoteConfigInteractor
import com.quarator.news.remoteconfiguration.endpoint.EndpointFlagpoleModifier
import com.quarator.news.remoteconfiguration.model.EndPointType
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.Reusable
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.RepositoryBuilder
import uk.co.quarator.colca.cache.CacheWithTTL
import uk.co.quarator.colca.check.android.LogIfOnMainThreadCheck
import uk.co.quarator.colca.deserialiser.gson.GsonDeserialiser
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.colca.source.okhttp.OkHttpNetworkSource
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.glide.DiffableImageLoader
import uk.co.quarator.rubik.baseui.mapper.ScreenRequestMapper
import uk.co.quarator.rubik.common.isTablet
import uk.co.quarator.rubik.indexui.mapper.IndexScreenRequestMapper
import uk.co.quarator.rubik.search.interactor.ArticleSearchInteractor
import uk.co.quarator.rubik.search.interactor.ArticleSearchUseCase
import uk.co.quarator.rubik.search.interactor.SearchConfigUseCase
import uk.co.quarator.rubik.search.interactor.mapper.ArticleSearchResponseMapper
import uk.co.quarator.rubik.search.interactor.model.SearchRequest
import uk.co.quarator.rubik.search.interactor.model.data.RawSearchResponse
import uk.co.quarator.rubik.search.interactor.repository.SearchRepository
import uk.co.quarator.rubik.search.interactor.repository.SearchRepositoryImpl

@Module
object SearchModule {
    @Provides
    internal fun provideSearchView(searchActivity: SearchActivity): SearchPresenter.View = searchActivity

    @Provides
    @Reusable
    fun provideIndexConfigUseCase(policyConfigInteractor: PolicyConfigInteractor): SearchConfigUseCase = policyConfigInteractor

    @Provides
    @Reusable
    fun provideDiffableImageLoader(context: Context): ImageLoader<Diffable> = DiffableImageLoader(context, 100)

    @Provides
    fun provideScreenRequestMapper(): ScreenRequestMapper = IndexScreenRequestMapper()

    @Provides
    fun provideExtractor(): Repository.Deserialiser<RawSearchResponse> {
        val gson = GsonBuilder().create()
        return GsonDeserialiser(gson, RawSearchResponse::class.java)
    }

    @Provides
    fun provideNetworkRepository(
        httpClientFactory: OkHttpClientFactory,
        deserialiser: Repository.Deserialiser<RawSearchResponse>,
        remoteConfigInteractor: RemoteConfigInteractor
    ): Repository<String, FetchOptions, RawSearchResponse> {

        // Each repository gets its own OkHttp client, built from a new builder taken from the
        // shared factory. LogIfOnMainThreadCheck is passed to the network source.
        return RepositoryBuilder(OkHttpNetworkSource(
                httpClientFactory.newBuilder().build(),
                LogIfOnMainThreadCheck()
        ), deserialiser)
                .cache(CacheWithTTL(currentTimeMs = { System.currentTimeMillis() }))
                .optionModifier(EndpointFlagpoleModifier(remoteConfigInteractor.fetchEndpointStatus(EndPointType.CONTENT), EndPointType.CONTENT.id))
                .build()

    }

    @Provides
    fun provideSearchRepository(
        repository: Repository<String, FetchOptions, RawSearchResponse>,
        context: Context
    ): SearchRepository =
        SearchRepositoryImpl(
            repository,
            ArticleSearchResponseMapper(context.isTablet(), destinationBuilder)
        )

    @Provides
    fun provideSearchInteractor(
        searchConfigUseCase : SearchConfigUseCase,
        searchRepository: SearchRepository,
        urlBuilder: (String, SearchRequest) -> String
    ): ArticleSearchUseCase = ArticleSearchInteractor(searchRepository, searchConfigUseCase, urlBuilder)

}
