/*
 * Fills DeepLinkingActivity's injected fields from eight providers. The constructor and the static
 * create factory only store the providers. injectMembers then pulls one instance from each
 * provider and assigns it, setting the three BaseActivity fields through
 * BaseActivity_MembersInjector before the five fields declared on DeepLinkingActivity. The static
 * inject methods assign a single field directly, which works because those fields are
 * package-private and this class shares the activity's package.
 */
package bbc.mobile.news.v3.ui.deeplinking;

import bbc.mobile.news.v3.ads.common.renderers.InterstitialManager;
import bbc.mobile.news.v3.app.BaseActivity_MembersInjector;
import bbc.mobile.news.v3.common.managers.InterstitialAdvertManagerInterface;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.news.push.PushService;
import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class DeepLinkingActivity_MembersInjector implements MembersInjector<DeepLinkingActivity> {
  /**
   * Providers for the three fields inherited from BaseActivity; the remaining providers supply
   * DeepLinkingActivity's own fields.
   */
  private final Provider<PolicyChangeNotifier> policyChangeNotifierProvider;

  private final Provider<InterstitialAdvertManagerInterface> advertManagerProvider;

  private final Provider<InterstitialManager> interstitialManagerProvider;

  private final Provider<PushService> pushServiceProvider;

  private final Provider<DefaultContentProvider> defaultContentProviderProvider;

  private final Provider<FeatureSetProvider> featureSetProvider;

  private final Provider<AppConfigurationProvider> appConfigurationProvider;

  private final Provider<ScreenLauncherContract.Launcher> screenLauncherProvider;

  /**
   * Only stores the providers; no provider's get is called until injectMembers runs.
   */
  public DeepLinkingActivity_MembersInjector(
      Provider<PolicyChangeNotifier> policyChangeNotifierProvider,
      Provider<InterstitialAdvertManagerInterface> advertManagerProvider,
      Provider<InterstitialManager> interstitialManagerProvider,
      Provider<PushService> pushServiceProvider,
      Provider<DefaultContentProvider> defaultContentProviderProvider,
      Provider<FeatureSetProvider> featureSetProvider,
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<ScreenLauncherContract.Launcher> screenLauncherProvider) {
    this.policyChangeNotifierProvider = policyChangeNotifierProvider;
    this.advertManagerProvider = advertManagerProvider;
    this.interstitialManagerProvider = interstitialManagerProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.defaultContentProviderProvider = defaultContentProviderProvider;
    this.featureSetProvider = featureSetProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.screenLauncherProvider = screenLauncherProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order and returning the
   * result typed as the MembersInjector interface.
   */
  public static MembersInjector<DeepLinkingActivity> create(
      Provider<PolicyChangeNotifier> policyChangeNotifierProvider,
      Provider<InterstitialAdvertManagerInterface> advertManagerProvider,
      Provider<InterstitialManager> interstitialManagerProvider,
      Provider<PushService> pushServiceProvider,
      Provider<DefaultContentProvider> defaultContentProviderProvider,
      Provider<FeatureSetProvider> featureSetProvider,
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<ScreenLauncherContract.Launcher> screenLauncherProvider) {
    return new DeepLinkingActivity_MembersInjector(
        policyChangeNotifierProvider, advertManagerProvider, interstitialManagerProvider,
            pushServiceProvider, defaultContentProviderProvider, featureSetProvider,
            appConfigurationProvider, screenLauncherProvider);
  }

  /**
   * Each call asks every provider for an instance again, so whether two injected activities share
   * an object depends on the provider, not on this class.
   */
  @Override
  public void injectMembers(DeepLinkingActivity instance) {
    // Base-class fields are assigned first, in superclass-before-subclass order.
    BaseActivity_MembersInjector.injectMPolicyChangeNotifier(
        instance, policyChangeNotifierProvider.get());
    BaseActivity_MembersInjector.injectMAdvertManager(instance, advertManagerProvider.get());
    BaseActivity_MembersInjector.injectInterstitialManager(
        instance, interstitialManagerProvider.get());
    // Each assignment below maps one provider to the @Inject field of the same type on the
    // activity.
    injectMPushService(instance, pushServiceProvider.get());
    injectMDefaultContentProvider(instance, defaultContentProviderProvider.get());
    injectMFeatureSetProvider(instance, featureSetProvider.get());
    injectMAppConfigurationProvider(instance, appConfigurationProvider.get());
    injectMScreenLauncher(instance, screenLauncherProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so a null from the provider is stored as it is.
   */
  public static void injectMPushService(DeepLinkingActivity instance, PushService pushService) {
    instance.pushService = pushService;
  }

  public static void injectMDefaultContentProvider(
      DeepLinkingActivity instance, DefaultContentProvider defaultContentProvider) {
    instance.defaultContentProvider = defaultContentProvider;
  }

  public static void injectMFeatureSetProvider(
      DeepLinkingActivity instance, FeatureSetProvider featureSetProvider) {
    instance.featureSetProvider = featureSetProvider;
  }

  public static void injectMAppConfigurationProvider(
      DeepLinkingActivity instance, AppConfigurationProvider appConfigurationProvider) {
    instance.appConfigurationProvider = appConfigurationProvider;
  }

  /**
   * Like the other setters here, it can be called on its own to set only this field without
   * touching the other providers.
   */
  public static void injectMScreenLauncher(DeepLinkingActivity instance, ScreenLauncherContract.Launcher screenLauncher) {
    instance.screenLauncher = screenLauncher;
  }
}
