/*
 * Builds IndexViewModel instances from four providers, one for each constructor argument. get asks
 * every provider for a value on each call and passes the values to newInstance, so every call
 * returns a new view model. create only wraps the providers, and newInstance takes ready
 * dependencies and calls the constructor directly.
 */
package uk.co.quarator.chrysalis.index.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.chrysalis.core.network.RxJavaScheduler;
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper;
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IndexViewModel_Factory implements Factory<IndexViewModel> {
  /**
   * Providers are stored instead of values, so no dependency is resolved until get runs.
   */
  private final Provider<FetchContentUseCase> fetchContentUseCaseProvider;

  private final Provider<RxJavaScheduler> schedulerProvider;

  private final Provider<DirectionsMapper> directionsMapperProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  public IndexViewModel_Factory(Provider<FetchContentUseCase> fetchContentUseCaseProvider,
      Provider<RxJavaScheduler> schedulerProvider,
      Provider<DirectionsMapper> directionsMapperProvider,
      Provider<TrackingService> trackingServiceProvider) {
    this.fetchContentUseCaseProvider = fetchContentUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.directionsMapperProvider = directionsMapperProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public IndexViewModel get() {
    // Values are fetched in constructor order: use case, scheduler, mapper, then tracking service.
    return newInstance(fetchContentUseCaseProvider.get(), schedulerProvider.get(), directionsMapperProvider.get(), trackingServiceProvider.get());
  }

  public static IndexViewModel_Factory create(
      Provider<FetchContentUseCase> fetchContentUseCaseProvider,
      Provider<RxJavaScheduler> schedulerProvider,
      Provider<DirectionsMapper> directionsMapperProvider,
      Provider<TrackingService> trackingServiceProvider) {
    return new IndexViewModel_Factory(fetchContentUseCaseProvider, schedulerProvider, directionsMapperProvider, trackingServiceProvider);
  }

  /**
   * Bypasses the providers: the caller passes all four dependencies itself.
   */
  public static IndexViewModel newInstance(FetchContentUseCase fetchContentUseCase,
      RxJavaScheduler scheduler, DirectionsMapper directionsMapper,
      TrackingService trackingService) {
    return new IndexViewModel(fetchContentUseCase, scheduler, directionsMapper, trackingService);
  }
}
