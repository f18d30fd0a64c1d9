/*
 * Produces AblAnalyticsTrackerMapper objects for Dagger: each get call takes a TrackingService
 * from the held Provider and passes it to the mapper's constructor.
 */
package uk.co.quarator.chrysalis.core.track;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;

public final class AblAnalyticsTrackerMapper_Factory implements Factory<AblAnalyticsTrackerMapper> {
  /**
   * Read once per get call; the factory keeps no TrackingService of its own between calls.
   */
  public final Provider<TrackingService> trackingServiceProvider;

  public AblAnalyticsTrackerMapper_Factory(Provider<TrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  public static AblAnalyticsTrackerMapper_Factory create(
      Provider<TrackingService> trackingServiceProvider) {
    return new AblAnalyticsTrackerMapper_Factory(trackingServiceProvider);
  }

  /**
   * Builds the mapper from a TrackingService the caller already holds.
   */
  public static AblAnalyticsTrackerMapper newInstance(TrackingService trackingService) {
    return new AblAnalyticsTrackerMapper(trackingService);
  }

  @Override
  public AblAnalyticsTrackerMapper get() {
    return newInstance(trackingServiceProvider.get());
  }
}
