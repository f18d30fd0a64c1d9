/*
 * Fills SettingsFragment's package-visible fields for Dagger. The constructor stores one Provider
 * per injected field. injectMembers calls get() on each provider once and assigns the result
 * through a static helper, so whether the fragment receives shared or fresh instances depends on
 * how each provider is bound. The static helpers can also set a single field directly. Nothing is
 * resolved until injectMembers runs.
 */
package bbc.mobile.news.v3.ui.preference;

import bbc.mobile.news.v3.common.fetchers.PolicyFetcher;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.provider.PreferencesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.chrysalis.core.feature.ChrysalisModeSwitch;
import uk.co.quarator.news.push.PushService;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;
import uk.co.quarator.signin.SignInProvider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * Each provider is stored as given and is consulted only when injectMembers runs.
   */
  private final Provider<AppConfigurationProvider> appConfigurationProviderSource;

  private final Provider<DefaultContentProvider> defaultContentProviderSource;

  private final Provider<PolicyFetcher> policyFetcherSource;

  private final Provider<PreferencesProvider> preferencesProviderSource;

  private final Provider<PushService> pushServiceSource;

  private final Provider<FeatureSetProvider> featureSetProviderSource;

  private final Provider<ScreenLauncherContract.Launcher> screenLauncherSource;

  private final Provider<FeatureConfigurationProvider> featureConfigurationProviderSource;

  private final Provider<SignInProvider> signInProviderSource;

  private final Provider<TrackingService> trackingServiceSource;

  private final Provider<ChrysalisModeSwitch> chrysalisModeSwitchSource;

  /**
   * Only stores the providers; none of them is called here, so building the injector has no side
   * effects on the dependencies.
   */
  public SettingsFragment_MembersInjector(
      Provider<AppConfigurationProvider> appConfigurationProviderSource,
      Provider<DefaultContentProvider> defaultContentProviderSource,
      Provider<PolicyFetcher> policyFetcherSource,
      Provider<PreferencesProvider> preferencesProviderSource,
      Provider<PushService> pushServiceSource,
      Provider<FeatureSetProvider> featureSetProviderSource,
      Provider<ScreenLauncherContract.Launcher> screenLauncherSource,
      Provider<FeatureConfigurationProvider> featureConfigurationProviderSource,
      Provider<SignInProvider> signInProviderSource,
      Provider<TrackingService> trackingServiceSource,
      Provider<ChrysalisModeSwitch> chrysalisModeSwitchSource) {
    this.appConfigurationProviderSource = appConfigurationProviderSource;
    this.defaultContentProviderSource = defaultContentProviderSource;
    this.policyFetcherSource = policyFetcherSource;
    this.preferencesProviderSource = preferencesProviderSource;
    this.pushServiceSource = pushServiceSource;
    this.featureSetProviderSource = featureSetProviderSource;
    this.screenLauncherSource = screenLauncherSource;
    this.featureConfigurationProviderSource = featureConfigurationProviderSource;
    this.signInProviderSource = signInProviderSource;
    this.trackingServiceSource = trackingServiceSource;
    this.chrysalisModeSwitchSource = chrysalisModeSwitchSource;
  }

  /**
   * Takes the same eleven providers in the same order as the constructor and only forwards them.
   * Swapping two arguments of the same type would wire the wrong dependency without any error.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<AppConfigurationProvider> appConfigurationProviderSource,
      Provider<DefaultContentProvider> defaultContentProviderSource,
      Provider<PolicyFetcher> policyFetcherSource,
      Provider<PreferencesProvider> preferencesProviderSource,
      Provider<PushService> pushServiceSource,
      Provider<FeatureSetProvider> featureSetProviderSource,
      Provider<ScreenLauncherContract.Launcher> screenLauncherSource,
      Provider<FeatureConfigurationProvider> featureConfigurationProviderSource,
      Provider<SignInProvider> signInProviderSource,
      Provider<TrackingService> trackingServiceSource,
      Provider<ChrysalisModeSwitch> chrysalisModeSwitchSource) {
    return new SettingsFragment_MembersInjector(
        appConfigurationProviderSource,
        defaultContentProviderSource,
        policyFetcherSource,
        preferencesProviderSource,
        pushServiceSource,
        featureSetProviderSource,
        screenLauncherSource,
        featureConfigurationProviderSource,
        signInProviderSource,
        trackingServiceSource,
        chrysalisModeSwitchSource);
  }

  /**
   * Each helper writes exactly one field and does no null check. A null argument is stored as is.
   */
  public static void injectMAppConfigurationProvider(SettingsFragment instance, AppConfigurationProvider mAppConfigurationProvider) {
    instance.appConfigurationProvider = mAppConfigurationProvider;
  }

  public static void injectMDefaultContentProvider(SettingsFragment instance, DefaultContentProvider mDefaultContentProvider) {
    instance.defaultContentProvider = mDefaultContentProvider;
  }

  public static void injectMFeatureConfigurationProvider(SettingsFragment instance, FeatureConfigurationProvider mFeatureConfigurationProvider) {
    instance.featureConfigurationProvider = mFeatureConfigurationProvider;
  }

  /**
   * This helper's name differs from the field it sets: it writes preferencesProvider.
   */
  public static void injectMMenuStateProvider(SettingsFragment instance, PreferencesProvider mMenuStateProvider) {
    instance.preferencesProvider = mMenuStateProvider;
  }

  /**
   * Writes the chrysalisModeSwitch field.
   */
  public static void injectMModeSwitch(SettingsFragment instance, ChrysalisModeSwitch mModeSwitch) {
    instance.chrysalisModeSwitch = mModeSwitch;
  }

  /**
   * Writes the featureSetProvider field.
   */
  public static void injectMPolicyFeatureSetProvider(SettingsFragment instance, FeatureSetProvider mPolicyFeatureSetProvider) {
    instance.featureSetProvider = mPolicyFeatureSetProvider;
  }

  public static void injectMPolicyFetcher(SettingsFragment instance, PolicyFetcher mPolicyFetcher) {
    instance.policyFetcher = mPolicyFetcher;
  }

  public static void injectMPushService(SettingsFragment instance, PushService mPushService) {
    instance.pushService = mPushService;
  }

  public static void injectMScreenLauncher(SettingsFragment instance, ScreenLauncherContract.Launcher mScreenLauncher) {
    instance.screenLauncher = mScreenLauncher;
  }

  public static void injectMSignInProvider(SettingsFragment instance, SignInProvider mSignInProvider) {
    instance.signInProvider = mSignInProvider;
  }

  /**
   * Unlike the other helpers, this name matches its field without the M prefix.
   */
  public static void injectTrackingService(SettingsFragment instance, TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  /**
   * Every one of the eleven fields is assigned exactly once per call, in this order. The fragment
   * calls this through AndroidInjection in onAttach, before any lifecycle code reads the fields.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    injectMAppConfigurationProvider(instance, appConfigurationProviderSource.get());
    injectMDefaultContentProvider(instance, defaultContentProviderSource.get());
    injectMPolicyFetcher(instance, policyFetcherSource.get());
    injectMMenuStateProvider(instance, preferencesProviderSource.get());
    injectMPushService(instance, pushServiceSource.get());
    injectMPolicyFeatureSetProvider(instance, featureSetProviderSource.get());
    injectMScreenLauncher(instance, screenLauncherSource.get());
    injectMFeatureConfigurationProvider(instance, featureConfigurationProviderSource.get());
    injectMSignInProvider(instance, signInProviderSource.get());
    injectTrackingService(instance, trackingServiceSource.get());
    injectMModeSwitch(instance, chrysalisModeSwitchSource.get());
  }
}
