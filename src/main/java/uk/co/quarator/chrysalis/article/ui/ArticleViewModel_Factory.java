/*
 * Builds ArticleViewModel instances from eleven dependencies, each held as its own provider. The
 * constructor only stores the providers. get() resolves all of them and passes the values to
 * newInstance, which calls the view model's constructor with the same eleven arguments in the same
 * order. create is a static way to build the factory, and newInstance is a static way to build a
 * view model when the values are already in hand. The factory keeps no other state, so one factory
 * instance can serve any number of get() calls.
 */
package uk.co.quarator.chrysalis.article.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.chrysalis.article.mapper.ArticleDirectionsMapperFactory;
import uk.co.quarator.chrysalis.article.model.ArticleShareProvider;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.core.optimizely.OptimizelyService;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.chrysalis.core.remoteconfig.usecase.RefreshUseCase;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.readstate.domain.MarkContentReadUseCase;
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase;
import uk.co.quarator.rubik.rubiktime.CurrentTime;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ArticleViewModel_Factory implements Factory<ArticleViewModel> {
  /**
   * There is one final provider per constructor parameter, in the same order as the
   * ArticleViewModel constructor. They are resolved only inside get(), never when the factory is
   * built.
   */
  public final Provider<FetchContentUseCase> fetchContentUseCaseProvider;

  public final Provider<RxJavaScheduler> rxJavaSchedulerProvider;

  public final Provider<ArticleDirectionsMapperFactory> articleDirectionsMapperFactoryProvider;

  /**
   * This field holds a Provider, not an ArticleShareProvider. get() resolves it to the instance
   * that is passed on.
   */
  public final Provider<ArticleShareProvider> articleShareProvider;

  public final Provider<TrackingService> trackingServiceProvider;

  public final Provider<MarkContentReadUseCase> markContentReadUseCaseProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<OptimizelyService> optimizelyServiceProvider;

  public final Provider<CurrentTime> currentTimeProvider;

  public final Provider<RefreshUseCase> refreshUseCaseProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Stores the providers without calling them, so building the factory creates none of the
   * dependencies.
   */
  public ArticleViewModel_Factory(Provider<FetchContentUseCase> fetchContentUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider,
      Provider<ArticleDirectionsMapperFactory> articleDirectionsMapperFactoryProvider,
      Provider<ArticleShareProvider> articleShareProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<MarkContentReadUseCase> markContentReadUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<CurrentTime> currentTimeProvider, Provider<RefreshUseCase> refreshUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.fetchContentUseCaseProvider = fetchContentUseCaseProvider;
    this.rxJavaSchedulerProvider = rxJavaSchedulerProvider;
    this.articleDirectionsMapperFactoryProvider = articleDirectionsMapperFactoryProvider;
    this.articleShareProvider = articleShareProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.markContentReadUseCaseProvider = markContentReadUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.optimizelyServiceProvider = optimizelyServiceProvider;
    this.currentTimeProvider = currentTimeProvider;
    this.refreshUseCaseProvider = refreshUseCaseProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public ArticleViewModel get() {
    // Every call queries all eleven providers once each, from left to right in parameter order.
    // Each view model gets whatever each provider returns at that moment, and an exception from
    // any provider stops the build before the constructor runs.
    return newInstance(fetchContentUseCaseProvider.get(), rxJavaSchedulerProvider.get(), articleDirectionsMapperFactoryProvider.get(), articleShareProvider.get(), trackingServiceProvider.get(), markContentReadUseCaseProvider.get(), appConfigUseCaseProvider.get(), optimizelyServiceProvider.get(), currentTimeProvider.get(), refreshUseCaseProvider.get(), preferencesRepositoryProvider.get());
  }

  /**
   * Passes the providers to the constructor in the same order and adds no checks of its own.
   */
  public static ArticleViewModel_Factory create(
      Provider<FetchContentUseCase> fetchContentUseCaseProvider,
      Provider<RxJavaScheduler> rxJavaSchedulerProvider,
      Provider<ArticleDirectionsMapperFactory> articleDirectionsMapperFactoryProvider,
      Provider<ArticleShareProvider> articleShareProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<MarkContentReadUseCase> markContentReadUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<OptimizelyService> optimizelyServiceProvider,
      Provider<CurrentTime> currentTimeProvider, Provider<RefreshUseCase> refreshUseCaseProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new ArticleViewModel_Factory(fetchContentUseCaseProvider, rxJavaSchedulerProvider, articleDirectionsMapperFactoryProvider, articleShareProvider, trackingServiceProvider, markContentReadUseCaseProvider, appConfigUseCaseProvider, optimizelyServiceProvider, currentTimeProvider, refreshUseCaseProvider, preferencesRepositoryProvider);
  }

  /**
   * Takes values that are already resolved, so a caller holding the dependencies can build a view
   * model without any providers. No argument is checked for null here.
   */
  public static ArticleViewModel newInstance(FetchContentUseCase fetchContentUseCase,
      RxJavaScheduler rxJavaScheduler, ArticleDirectionsMapperFactory articleDirectionsMapperFactory,
      ArticleShareProvider articleShareProvider, TrackingService trackingService,
      MarkContentReadUseCase markContentReadUseCase, AppConfigUseCase appConfigUseCase,
      OptimizelyService optimizelyService, CurrentTime currentTime, RefreshUseCase refreshUseCase,
      PreferencesRepository preferencesRepository) {
    return new ArticleViewModel(fetchContentUseCase, rxJavaScheduler, articleDirectionsMapperFactory, articleShareProvider, trackingService, markContentReadUseCase, appConfigUseCase, optimizelyService, currentTime, refreshUseCase, preferencesRepository);
  }
}
