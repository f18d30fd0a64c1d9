/*
 * Fills the three fields that BaseActivity declares on a SubMenuSettingsActivity, each from its
 * own stored provider. Unlike the injectors for the other two activities in this package, it has
 * no launcher provider, since this activity declares no injected field of its own. create wraps
 * the constructor, and injectMembers asks each provider for a value on every call.
 */
package bbc.mobile.news.v3.app;

import bbc.mobile.news.v3.ads.common.renderers.InterstitialManager;
import bbc.mobile.news.v3.common.managers.InterstitialAdvertManagerInterface;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubMenuSettingsActivity_MembersInjector
    implements MembersInjector<SubMenuSettingsActivity> {

	/**
	 * Kept as providers so each injection gets its value at that moment, not when the injector was
	 * built.
	 */
	private final Provider<PolicyChangeNotifier> policyChangeNotifierProvider;
	private final Provider<InterstitialAdvertManagerInterface> advertManagerProvider;
	private final Provider<InterstitialManager> interstitialManagerProvider;

	public SubMenuSettingsActivity_MembersInjector(
			Provider<PolicyChangeNotifier> policyChangeNotifierProvider,
			Provider<InterstitialAdvertManagerInterface> advertManagerProvider,
			Provider<InterstitialManager> interstitialManagerProvider) {

		this.policyChangeNotifierProvider = policyChangeNotifierProvider;
		this.advertManagerProvider = advertManagerProvider;
		this.interstitialManagerProvider = interstitialManagerProvider;
	}

	public static MembersInjector<SubMenuSettingsActivity> create(
			Provider<PolicyChangeNotifier> policyChangeNotifierProvider,
			Provider<InterstitialAdvertManagerInterface> advertManagerProvider, Provider<InterstitialManager> interstitialManagerProvider) {

		return new SubMenuSettingsActivity_MembersInjector(policyChangeNotifierProvider, advertManagerProvider,
				interstitialManagerProvider);
	}

	@Override
	public void injectMembers(SubMenuSettingsActivity instance) {
		// All three assignments go through the static helpers of BaseActivity_MembersInjector, so
		// this class never writes the base-class fields itself.
		BaseActivity_MembersInjector
				.injectMPolicyChangeNotifier(instance, policyChangeNotifierProvider.get());
		BaseActivity_MembersInjector.injectMAdvertManager(instance, advertManagerProvider.get());
		BaseActivity_MembersInjector
				.injectInterstitialManager(instance, interstitialManagerProvider.get());
	}
}
