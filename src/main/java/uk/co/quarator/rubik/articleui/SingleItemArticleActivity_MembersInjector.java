/*
 * Sets the tracking service field of a SingleItemArticleActivity from one provider. Every
 * injectMembers call reads the provider again, and the static injectTrackingService can set the
 * field without going through a provider at all.
 */
package uk.co.quarator.rubik.articleui;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;

public final class SingleItemArticleActivity_MembersInjector implements MembersInjector<SingleItemArticleActivity> {
  private final Provider<TrackingService> trackingServiceProvider;

  public SingleItemArticleActivity_MembersInjector(Provider<TrackingService> trackingServiceProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
  }

  public static MembersInjector<SingleItemArticleActivity> create(
      Provider<TrackingService> trackingServiceProvider) {
    return new SingleItemArticleActivity_MembersInjector(trackingServiceProvider);
  }

  @Override
  public void injectMembers(SingleItemArticleActivity instance) {
    injectTrackingService(instance, trackingServiceProvider.get());
  }

  public static void injectTrackingService(SingleItemArticleActivity instance, TrackingService trackingService) {
    // Direct assignment, so the activity's trackingService field cannot be private.
    instance.trackingService = trackingService;
  }
}
