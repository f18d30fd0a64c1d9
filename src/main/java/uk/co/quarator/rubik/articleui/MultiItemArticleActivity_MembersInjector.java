/*
 * Sets the tracking service field of a MultiItemArticleActivity from a provider. Each
 * injectMembers call takes a new value from the provider, so whether activities share one tracking
 * service depends on how that provider is scoped.
 */
package uk.co.quarator.rubik.articleui;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;

public final class MultiItemArticleActivity_MembersInjector implements MembersInjector<MultiItemArticleActivity> {
  private final Provider<TrackingService> trackingServiceProvider;

  public MultiItemArticleActivity_MembersInjector(Provider<TrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  public static MembersInjector<MultiItemArticleActivity> create(
      Provider<TrackingService> trackingServiceProvider) {
    return new MultiItemArticleActivity_MembersInjector(trackingServiceProvider);
  }

  @Override
  public void injectMembers(MultiItemArticleActivity instance) {
    injectTrackingService(instance, trackingServiceProvider.get());
  }

  public static void injectTrackingService(MultiItemArticleActivity instance, TrackingService trackingService) {
    // Assigns the field directly, so trackingService on the activity cannot be private.
    instance.trackingService = trackingService;
  }
}
