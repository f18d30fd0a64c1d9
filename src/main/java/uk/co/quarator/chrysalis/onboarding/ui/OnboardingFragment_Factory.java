/*
 * Builds OnboardingFragment instances from four providers, in the fragment's constructor order:
 * tracking service, preferences, notification settings launcher, then permission status. get asks
 * every provider again on each call and passes the results to newInstance, so each call returns a
 * new fragment. create only wraps the providers, and newInstance takes ready values and skips the
 * providers.
 */
package uk.co.quarator.chrysalis.onboarding.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.onboarding.notifications.NotificationsPermissionStatus;
import uk.co.quarator.chrysalis.settings.navigation.NotificationSettingsLauncher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingFragment_Factory implements Factory<OnboardingFragment> {
  /**
   * Providers are held instead of values, so each get resolves its own dependencies.
   */
  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<NotificationSettingsLauncher> notificationSettingsLauncherProvider;

  /**
   * Supplies the status that the fragment checks before it leaves for discovery.
   */
  private final Provider<NotificationsPermissionStatus> notificationsPermissionStatusProvider;

  public OnboardingFragment_Factory(Provider<TrackingService> trackingServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<NotificationSettingsLauncher> notificationSettingsLauncherProvider,
      Provider<NotificationsPermissionStatus> notificationsPermissionStatusProvider) {
    this.trackingServiceProvider = trackingServiceProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.notificationSettingsLauncherProvider = notificationSettingsLauncherProvider;
    this.notificationsPermissionStatusProvider = notificationsPermissionStatusProvider;
  }

  @Override
  public OnboardingFragment get() {
    // Returns a new fragment on each call; a caller that needs a single instance must keep it
    // itself.
    return newInstance(trackingServiceProvider.get(), preferencesRepositoryProvider.get(), notificationSettingsLauncherProvider.get(), notificationsPermissionStatusProvider.get());
  }

  public static OnboardingFragment_Factory create(
      Provider<TrackingService> trackingServiceProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<NotificationSettingsLauncher> notificationSettingsLauncherProvider,
      Provider<NotificationsPermissionStatus> notificationsPermissionStatusProvider) {
    return new OnboardingFragment_Factory(trackingServiceProvider, preferencesRepositoryProvider, notificationSettingsLauncherProvider, notificationsPermissionStatusProvider);
  }

  public static OnboardingFragment newInstance(TrackingService trackingService,
      PreferencesRepository preferencesRepository,
      NotificationSettingsLauncher notificationSettingsLauncher,
      NotificationsPermissionStatus notificationsPermissionStatus) {
    // newInstance builds the fragment with a direct constructor call.
    return new OnboardingFragment(trackingService, preferencesRepository, notificationSettingsLauncher, notificationsPermissionStatus);
  }
}
