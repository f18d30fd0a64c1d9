/*
 * Supplies TopLevelAnalyticsPageSelectedListener instances: get() takes one
 * AnalyticsServiceNotifier from its provider and constructs a new listener around it on each call.
 * create and newInstance offer the same provider-wrapping and direct-construction paths as the
 * notifier's factory.
 */
package bbc.mobile.news.v3.fragments.toplevel.analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopLevelAnalyticsPageSelectedListener_Factory implements Factory<TopLevelAnalyticsPageSelectedListener> {
  private final Provider<AnalyticsServiceNotifier> analyticsServiceNotifier;

  public TopLevelAnalyticsPageSelectedListener_Factory(
      Provider<AnalyticsServiceNotifier> analyticsServiceNotifier) {
    this.analyticsServiceNotifier = analyticsServiceNotifier;
  }

  @Override
  public TopLevelAnalyticsPageSelectedListener get() {
    // If the provider is an AnalyticsServiceNotifier_Factory, each listener also gets its own
    // newly built notifier, since that factory constructs one per get().
    return newInstance(analyticsServiceNotifier.get());
  }

  public static TopLevelAnalyticsPageSelectedListener_Factory create(
      Provider<AnalyticsServiceNotifier> analyticsServiceNotifier) {
    return new TopLevelAnalyticsPageSelectedListener_Factory(analyticsServiceNotifier);
  }

  public static TopLevelAnalyticsPageSelectedListener newInstance(
      AnalyticsServiceNotifier analyticsServiceNotifier) {
    return new TopLevelAnalyticsPageSelectedListener(analyticsServiceNotifier);
  }
}
