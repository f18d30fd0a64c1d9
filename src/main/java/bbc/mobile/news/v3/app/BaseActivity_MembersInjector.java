/*
 * Fills the base activity's three injected fields from providers. It writes the package-private
 * fields directly, so it must share the activity's package.
 */
package bbc.mobile.news.v3.app;

import bbc.mobile.news.v3.ads.common.renderers.InterstitialManager;
import bbc.mobile.news.v3.common.managers.InterstitialAdvertManagerInterface;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<PolicyChangeNotifier> policyChangeNotifier;

  private final Provider<InterstitialAdvertManagerInterface> advertManager;

  private final Provider<InterstitialManager> interstitialManager;

  /**
   * Only stores the providers; their values are requested in injectMembers.
   */
  public BaseActivity_MembersInjector(
      Provider<PolicyChangeNotifier> policyChangeNotifier,
      Provider<InterstitialAdvertManagerInterface> advertManager,
      Provider<InterstitialManager> interstitialManager) {
    this.policyChangeNotifier = policyChangeNotifier;
    this.advertManager = advertManager;
    this.interstitialManager = interstitialManager;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<PolicyChangeNotifier> policyChangeNotifier,
      Provider<InterstitialAdvertManagerInterface> advertManager,
      Provider<InterstitialManager> interstitialManager) {
    // Static factory equivalent to calling the constructor with the same providers.
    return new BaseActivity_MembersInjector(policyChangeNotifier, advertManager, interstitialManager);
  }

  /**
   * Each static inject method sets one field, null included, and may be called on its own.
   */
  public static void injectInterstitialManager(BaseActivity instance, InterstitialManager interstitialManager) {
    instance.interstitialManager = interstitialManager;
  }

  public static void injectMAdvertManager(BaseActivity instance, InterstitialAdvertManagerInterface mAdvertManager) {
    instance.advertManager = mAdvertManager;
  }

  public static void injectMPolicyChangeNotifier(BaseActivity instance, PolicyChangeNotifier mPolicyChangeNotifier) {
    instance.policyChangeNotifier = mPolicyChangeNotifier;
  }

  /**
   * Reads each provider once per call, in the order notifier, advert manager, interstitial
   * manager. The activity's onResume uses the notifier and its onStart uses both managers, so all
   * three must be set before those run.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectMPolicyChangeNotifier(instance, policyChangeNotifier.get());
    injectMAdvertManager(instance, advertManager.get());
    injectInterstitialManager(instance, interstitialManager.get());
  }
}
