/*
 * Fills the three injected fields of a SplashActivity from Dagger providers. The constructor, or
 * create, stores one Provider per field. injectMembers then asks each provider for an instance and
 * assigns it through the matching static inject method, in this order: mode switch, tracking
 * service, sign-in provider. The static methods can also be called on their own to set a single
 * field.
 */
package bbc.mobile.news.v3.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.chrysalis.core.feature.ChrysalisModeSwitch;
import uk.co.quarator.signin.SignInProvider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Each provider is asked again on every injectMembers call, so whether instances are shared
   * depends on the provider's own scope.
   */
  private final Provider<ChrysalisModeSwitch> modeSwitchProvider;

  private final Provider<TrackingService> trackingServiceProvider;

  private final Provider<SignInProvider> signInProviderSource;

  public SplashActivity_MembersInjector(Provider<ChrysalisModeSwitch> modeSwitchProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<SignInProvider> signInProviderSource) {
    this.modeSwitchProvider = modeSwitchProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.signInProviderSource = signInProviderSource;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ChrysalisModeSwitch> modeSwitchProvider,
      Provider<TrackingService> trackingServiceProvider,
      Provider<SignInProvider> signInProviderSource) {
    return new SplashActivity_MembersInjector(modeSwitchProvider, trackingServiceProvider, signInProviderSource);
  }

  public static void injectModeSwitch(SplashActivity instance, ChrysalisModeSwitch modeSwitch) {
    instance.modeSwitch = modeSwitch;
  }

  public static void injectTrackingService(SplashActivity instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  public static void injectSignInProvider(SplashActivity instance, SignInProvider signInProvider) {
    instance.signInProvider = signInProvider;
  }

  /**
   * Writes the fields directly, so it must run before the activity reads any of them.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectModeSwitch(instance, modeSwitchProvider.get());
    injectTrackingService(instance, trackingServiceProvider.get());
    injectSignInProvider(instance, signInProviderSource.get());
  }
}
