/*
 * Fills the injectable fields of a PictureGalleryGridActivity from four stored providers. create
 * wraps the constructor. injectMembers asks each provider for a value, sets the three fields
 * declared on BaseActivity through its helper class, then sets the activity's own launcher field.
 * Because the providers are kept rather than their values, each injectMembers call asks them
 * again.
 */
package bbc.mobile.news.v3.app;

import bbc.mobile.news.v3.ads.common.renderers.InterstitialManager;
import bbc.mobile.news.v3.common.managers.InterstitialAdvertManagerInterface;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class PictureGalleryGridActivity_MembersInjector
    implements MembersInjector<PictureGalleryGridActivity> {

	/**
	 * One provider per injected field, in the same order as the parameters of the constructor and
	 * of create.
	 */
	private final Provider<PolicyChangeNotifier> policyChangeNotifierProvider;
	private final Provider<InterstitialAdvertManagerInterface> advertManagerProvider;
	private final Provider<InterstitialManager> interstitialManagerProvider;
	private final Provider<ScreenLauncherContract.Launcher> launcherProvider;

	public PictureGalleryGridActivity_MembersInjector(
			Provider<PolicyChangeNotifier> policyChangeNotifierProvider,
			Provider<InterstitialAdvertManagerInterface> advertManagerProvider,
			Provider<InterstitialManager> interstitialManagerProvider,
			Provider<ScreenLauncherContract.Launcher> launcherProvider) {

		this.policyChangeNotifierProvider = policyChangeNotifierProvider;
		this.advertManagerProvider = advertManagerProvider;
		this.interstitialManagerProvider = interstitialManagerProvider;
		this.launcherProvider = launcherProvider;
	}

	public static MembersInjector<PictureGalleryGridActivity> create(
			Provider<PolicyChangeNotifier> policyChangeNotifierProvider,
			Provider<InterstitialAdvertManagerInterface> advertManagerProvider,
			Provider<InterstitialManager> interstitialManagerProvider,
			Provider<ScreenLauncherContract.Launcher> launcherProvider) {

		return new PictureGalleryGridActivity_MembersInjector(policyChangeNotifierProvider,
				advertManagerProvider,
				interstitialManagerProvider,
				launcherProvider);
	}

	/**
	 * Writes the package-visible launcher field directly, so it can be called on its own without
	 * an injector instance.
	 */
	public static void injectLauncher(PictureGalleryGridActivity instance, ScreenLauncherContract.Launcher launcher) {
		instance.launcher = launcher;
	}

	@Override
	public void injectMembers(PictureGalleryGridActivity instance) {
		// Base-class fields go through BaseActivity_MembersInjector, which keeps access to those
		// fields in one place.
		BaseActivity_MembersInjector.injectMPolicyChangeNotifier(instance,
				policyChangeNotifierProvider.get());
		BaseActivity_MembersInjector.injectMAdvertManager(instance, advertManagerProvider.get());
		BaseActivity_MembersInjector.injectInterstitialManager(instance,
				interstitialManagerProvider.get());
		injectLauncher(instance, launcherProvider.get());
	}
}
