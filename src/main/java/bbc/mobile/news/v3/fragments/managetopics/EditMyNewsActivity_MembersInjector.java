/*
 * Dagger members injector for EditMyNewsActivity. It holds one provider per dependency. On
 * injectMembers it pulls a value from each provider and hands it to BaseActivity_MembersInjector,
 * so only the base activity's three fields are filled.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import bbc.mobile.news.v3.ads.common.renderers.InterstitialManager;
import bbc.mobile.news.v3.app.BaseActivity_MembersInjector;
import bbc.mobile.news.v3.common.managers.InterstitialAdvertManagerInterface;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditMyNewsActivity_MembersInjector
    implements MembersInjector<EditMyNewsActivity> {
  private final Provider<PolicyChangeNotifier> policyChangeNotifierProvider;

  private final Provider<InterstitialAdvertManagerInterface> advertManagerProvider;

  private final Provider<InterstitialManager> interstitialManagerProvider;

  public EditMyNewsActivity_MembersInjector(
      Provider<PolicyChangeNotifier> policyChangeNotifierProvider,
      Provider<InterstitialAdvertManagerInterface> advertManagerProvider,
      Provider<InterstitialManager> interstitialManagerProvider) {
    this.policyChangeNotifierProvider = policyChangeNotifierProvider;
    this.advertManagerProvider = advertManagerProvider;
    this.interstitialManagerProvider = interstitialManagerProvider;
  }

  /**
   * Static factory taking the same arguments, in the same order, as the constructor.
   */
  public static MembersInjector<EditMyNewsActivity> create(
      Provider<PolicyChangeNotifier> policyChangeNotifierProvider,
      Provider<InterstitialAdvertManagerInterface> advertManagerProvider,
      Provider<InterstitialManager> interstitialManagerProvider) {
    return new EditMyNewsActivity_MembersInjector(policyChangeNotifierProvider, advertManagerProvider, interstitialManagerProvider);
  }

  @Override
  public void injectMembers(EditMyNewsActivity instance) {
    // Each get() runs at injection time, so every injected activity receives whatever instance the
    // provider yields at that moment. The three assignments do not depend on one another.
    BaseActivity_MembersInjector.injectMPolicyChangeNotifier(instance, policyChangeNotifierProvider.get());
    BaseActivity_MembersInjector.injectMAdvertManager(instance, advertManagerProvider.get());
    BaseActivity_MembersInjector.injectInterstitialManager(instance, interstitialManagerProvider.get());
  }
}
