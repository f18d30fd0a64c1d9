/*
 * Assembles article loading. A TrevorArticleInteractor, built from the named network and asset
 * repositories plus the config use case, serves as the ArticleUseCase. That use case is wrapped in
 * a bridge to satisfy the qualified FetchContentUseCase. The module also binds an ad player
 * lifecycle observer with no callbacks.
 */
package bbc.mobile.news.v3.di

import androidx.lifecycle.LifecycleObserver
import bbc.mobile.news.trevorarticleinteractor.ArticleConfigUseCase
import bbc.mobile.news.trevorarticleinteractor.TrevorArticleInteractor
import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse
import dagger.Module
import dagger.Provides
import javax.inject.Named
import uk.co.quarator.colca.NoOptions
import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions
import uk.co.quarator.rubik.articleinteractor.usecase.ArticleUseCase
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase
import uk.co.quarator.rubik.legacybridgeinteractor.ArticleBridgeUseCase
import uk.co.quarator.rubik.legacybridgeinteractor.ArticleContentUseCase

@Module
object ArticleUseCaseModule {
  @Provides
  @JvmStatic
  fun provideArticleUseCase(
      @Named("network-repository") networkRepository: Repository<String, FetchOptions, TrevorArticleResponse>,
      @Named("asset-repository") assetRepository: Repository<String, NoOptions, TrevorArticleResponse>,
      articleConfigUseCase: ArticleConfigUseCase
  ): ArticleUseCase {
    // Named arguments keep the two same-shaped repositories from being swapped; their qualifiers
    // must match providers elsewhere in the graph.
    return TrevorArticleInteractor(assetRepository = assetRepository, networkRepository = networkRepository, configUseCase = articleConfigUseCase)
  }

  @Provides
  @ArticleContentUseCase
  fun provideInexFetchContentUseCase(articleUseCase: ArticleUseCase): FetchContentUseCase {
    return ArticleBridgeUseCase(articleUseCase)
  }
  
  @Provides
  @JvmStatic
  fun provideAdPlayerLifecycleObserver(): LifecycleObserver {
    // The observer declares no lifecycle callbacks, so registering it reacts to no lifecycle
    // event.
    return object : LifecycleObserver { }
  }
}
