/*
 * Supplies NativeArticleViewModel instances from four injected dependencies: the pager service,
 * tracking, Optimizely and the refresh use case. get() pulls one value from each stored Provider
 * and passes them through newInstance to the view-model constructor. Nothing is cached here, so
 * each call creates a new view model. create() is a static way to build the factory from the same
 * four providers.
 */
package uk.co.quarator.chrysalis.article.ui.nativearticle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.core.TrackingService;
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase;
import uk.co.quarator.chrysalis.core.service.ArticlePagerService;

/**
 * Both metadata annotations are empty: the binding has no scope, and no qualifiers apply to its
 * constructor parameters.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NativeArticleViewModel_Factory implements Factory<NativeArticleViewModel> {
  public final Provider<ArticlePagerService> articlePagerServiceProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public final Provider<RefreshUseCase> refreshUseCaseProvider;

  public NativeArticleViewModel_Factory(Provider<ArticlePagerService> articlePagerServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<RefreshUseCase> refreshUseCaseProvider) {
    this.articlePagerServiceProvider = articlePagerServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.refreshUseCaseProvider = refreshUseCaseProvider;
  }

  @Override
  public NativeArticleViewModel get() {
    // The providers are asked at call time rather than in the constructor, so each view model
    // receives whatever each binding yields at that moment. A provider that throws stops the build
    // before the later ones are asked.
    return newInstance(articlePagerServiceProvider.get(), trackingServiceProvider.get(), optimizelyServiceProvider.get(), refreshUseCaseProvider.get());
  }

  public static NativeArticleViewModel_Factory create(
      Provider<ArticlePagerService> articlePagerServiceProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<RefreshUseCase> refreshUseCaseProvider) {
    return new NativeArticleViewModel_Factory(articlePagerServiceProvider, trackingServiceProvider, optimizelyServiceProvider, refreshUseCaseProvider);
  }

  public static NativeArticleViewModel newInstance(ArticlePagerService articlePagerService,
      TrackingService trackingService, OptimizelyService optimizelyService,
      RefreshUseCase refreshUseCase) {
    return new NativeArticleViewModel(articlePagerService, trackingService, optimizelyService, refreshUseCase);
  }
}
