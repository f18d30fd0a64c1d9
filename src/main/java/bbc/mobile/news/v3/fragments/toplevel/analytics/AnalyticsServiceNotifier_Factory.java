/*
 * Supplies AnalyticsServiceNotifier instances for Dagger. get() pulls a TrackingService and a
 * FollowManager from its providers and hands them to newInstance, which constructs a new notifier
 * on every call. create wraps two providers in a factory, while newInstance builds directly from
 * values already in hand.
 */
package bbc.mobile.news.v3.fragments.toplevel.analytics;

import bbc.mobile.news.v3.common.managers.FollowManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;

public final class AnalyticsServiceNotifier_Factory implements Factory<AnalyticsServiceNotifier> {
  private final Provider<TrackingService> trackingService;

  private final Provider<FollowManager> followManager;

  public AnalyticsServiceNotifier_Factory(Provider<TrackingService> trackingService,
      Provider<FollowManager> followManager) {
    this.trackingService = trackingService;
    this.followManager = followManager;
  }

  @Override
  public AnalyticsServiceNotifier get() {
    return newInstance(trackingService.get(), followManager.get());
  }

  public static AnalyticsServiceNotifier_Factory create(Provider<TrackingService> trackingService,
      Provider<FollowManager> followManager) {
    return new AnalyticsServiceNotifier_Factory(trackingService, followManager);
  }

  /**
   * Usable without any providers, for instance when both dependencies are already available; each
   * call returns a separate notifier.
   */
  public static AnalyticsServiceNotifier newInstance(TrackingService trackingService,
      FollowManager followManager) {
    return new AnalyticsServiceNotifier(trackingService, followManager);
  }
}
