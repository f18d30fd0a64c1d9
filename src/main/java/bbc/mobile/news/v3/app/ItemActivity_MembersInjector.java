/*
 * Fills the injectable fields of an ItemActivity from four stored providers, one per field. create
 * only wraps the constructor. injectMembers asks each provider for a value and sets the three
 * fields declared on BaseActivity through BaseActivity_MembersInjector, then sets the activity's
 * own launcher field.
 */
package bbc.mobile.news.v3.app;

import bbc.mobile.news.v3.ads.common.renderers.InterstitialManager;
import bbc.mobile.news.v3.common.managers.InterstitialAdvertManagerInterface;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.uiaction.ScreenLauncherContract;

public final class ItemActivity_MembersInjector implements MembersInjector<ItemActivity> {

    /**
     * Providers are held instead of values, so each call to injectMembers asks them again for what
     * to assign.
     */
    private final Provider<PolicyChangeNotifier> policyChangeNotifierProvider;
    private final Provider<InterstitialAdvertManagerInterface> advertManagerProvider;
    private final Provider<InterstitialManager> interstitialManagerProvider;
    private final Provider<ScreenLauncherContract.Launcher> launcherProvider;

    public ItemActivity_MembersInjector(Provider<PolicyChangeNotifier> policyChangeNotifierProvider,
            Provider<InterstitialAdvertManagerInterface> advertManagerProvider,
            Provider<InterstitialManager> interstitialManagerProvider,
            Provider<ScreenLauncherContract.Launcher> launcherProvider) {

        this.policyChangeNotifierProvider = policyChangeNotifierProvider;
        this.advertManagerProvider = advertManagerProvider;
        this.interstitialManagerProvider = interstitialManagerProvider;
        this.launcherProvider = launcherProvider;
    }

    public static MembersInjector<ItemActivity> create(Provider<PolicyChangeNotifier> policyChangeNotifierProvider,
            Provider<InterstitialAdvertManagerInterface> advertManagerProvider,
            Provider<InterstitialManager> interstitialManagerProvider,
            Provider<ScreenLauncherContract.Launcher> launcherProvider) {

        return new ItemActivity_MembersInjector(policyChangeNotifierProvider, advertManagerProvider,
                interstitialManagerProvider, launcherProvider);
    }

    /**
     * Static, so a launcher can be set on an instance without building an injector. It writes the
     * package-visible field directly, which needs this class to share the activity's package.
     */
    public static void injectLauncher(ItemActivity instance, ScreenLauncherContract.Launcher launcher) {
        instance.launcher = launcher;
    }

    @Override
    public void injectMembers(ItemActivity instance) {
        // Fields declared in BaseActivity are set through that class's own helpers, so this
        // injector never touches them directly.
        BaseActivity_MembersInjector.injectMPolicyChangeNotifier(
                instance, policyChangeNotifierProvider.get());
        BaseActivity_MembersInjector.injectMAdvertManager(instance, advertManagerProvider.get());
        BaseActivity_MembersInjector.injectInterstitialManager(
                instance, interstitialManagerProvider.get());
        injectLauncher(instance, launcherProvider.get());
    }
}
