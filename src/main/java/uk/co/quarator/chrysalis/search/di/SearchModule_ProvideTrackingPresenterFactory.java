/*
 * Exposes the presenter from SearchModule's provideTrackingPresenter as a Factory. Each get() call
 * pulls a TrackingService from the injected provider and passes it to the module's shared
 * INSTANCE.
 */
package uk.co.quarator.chrysalis.search.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.chrysalis.search.ui.SearchTrackingPresenter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchModule_ProvideTrackingPresenterFactory implements Factory<SearchTrackingPresenter> {
  public final Provider<TrackingService> trackingServiceProvider;

  public SearchModule_ProvideTrackingPresenterFactory(
      Provider<TrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public SearchTrackingPresenter get() {
    // Nothing is cached here: every get() resolves the tracking service again and calls the module
    // method again.
    return provideTrackingPresenter(trackingServiceProvider.get());
  }

  public static SearchModule_ProvideTrackingPresenterFactory create(
      Provider<TrackingService> trackingServiceProvider) {
    return new SearchModule_ProvideTrackingPresenterFactory(trackingServiceProvider);
  }

  // Static entry point that a caller holding a TrackingService can use without going through a
  // provider.
  public static SearchTrackingPresenter provideTrackingPresenter(
      TrackingService trackingService) {
    // If the module method returns null, checkNotNullFromProvides throws instead of handing null
    // to the caller.
    return Preconditions.checkNotNullFromProvides(SearchModule.INSTANCE.provideTrackingPresenter(trackingService));
  }
}
