/*
 * Builds NotificationSettingsLauncher for dependency injection. get asks the provider for a
 * PushService on each call and hands it to newInstance, so every get constructs a new launcher.
 * create wraps a provider in a factory, and newInstance builds a launcher from a service already
 * in hand.
 */
package uk.co.quarator.chrysalis.settings.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.news.push.PushService;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingsLauncher_Factory implements Factory<NotificationSettingsLauncher> {
  private final Provider<PushService> pushServiceProvider;

  public NotificationSettingsLauncher_Factory(Provider<PushService> pushServiceProvider) {
    this.pushServiceProvider = pushServiceProvider;
  }

  @Override
  public NotificationSettingsLauncher get() {
    return newInstance(pushServiceProvider.get());
  }

  public static NotificationSettingsLauncher_Factory create(Provider<PushService> pushServiceProvider) {
    return new NotificationSettingsLauncher_Factory(pushServiceProvider);
  }

  public static NotificationSettingsLauncher newInstance(PushService pushService) {
    return new NotificationSettingsLauncher(pushService);
  }
}
