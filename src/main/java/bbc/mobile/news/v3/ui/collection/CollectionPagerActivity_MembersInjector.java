/*
 * Dagger members injector for CollectionPagerActivity. It holds one provider per injected
 * dependency and, when injectMembers runs, takes a value from each provider and writes it into the
 * activity's fields. The three base-activity dependencies are passed to
 * BaseActivity_MembersInjector before the two fields declared on this activity are set, so
 * inherited fields are filled first.
 */
package bbc.mobile.news.v3.ui.collection;

import bbc.mobile.news.v3.ads.common.renderers.InterstitialManager;
import bbc.mobile.news.v3.app.BaseActivity_MembersInjector;
import bbc.mobile.news.v3.common.managers.InterstitialAdvertManagerInterface;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;
import bbc.mobile.news.v3.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;

public final class CollectionPagerActivity_MembersInjector implements MembersInjector<CollectionPagerActivity> {
    private final Provider<PolicyChangeNotifier> policyChangeNotifierProvider;
    private final Provider<InterstitialAdvertManagerInterface> advertManagerProvider;
    private final Provider<InterstitialManager> interstitialManagerProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;
    private final Provider<TrackingService> trackingServiceProvider;

    /**
     * Providers are only stored here; nothing is resolved until injectMembers is called.
     */
    public CollectionPagerActivity_MembersInjector(Provider<PolicyChangeNotifier> policyChangeNotifierProvider, Provider<InterstitialAdvertManagerInterface> advertManagerProvider, Provider<InterstitialManager> interstitialManagerProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TrackingService> trackingServiceProvider) {
        this.policyChangeNotifierProvider = policyChangeNotifierProvider;
        this.advertManagerProvider = advertManagerProvider;
        this.interstitialManagerProvider = interstitialManagerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.trackingServiceProvider = trackingServiceProvider;
    }

    /**
     * Static entry point for the wiring code; it forwards the same five providers unchanged to the
     * constructor.
     */
    public static MembersInjector<CollectionPagerActivity> create(Provider<PolicyChangeNotifier> policyChangeNotifierProvider, Provider<InterstitialAdvertManagerInterface> advertManagerProvider, Provider<InterstitialManager> interstitialManagerProvider, Provider<ViewModelFactory> viewModelFactoryProvider, Provider<TrackingService> trackingServiceProvider) {
        return new CollectionPagerActivity_MembersInjector(policyChangeNotifierProvider, advertManagerProvider, interstitialManagerProvider, viewModelFactoryProvider, trackingServiceProvider);
    }

    /**
     * Static setters allow single-field injection from elsewhere; they assign the field directly,
     * so the field must not become private.
     */
    public static void injectFactory(CollectionPagerActivity instance, ViewModelFactory factory) {
        instance.factory = factory;
    }

    public static void injectTrackingService(CollectionPagerActivity instance, TrackingService trackingService) {
        instance.trackingService = trackingService;
    }

    @Override
    public void injectMembers(CollectionPagerActivity instance) {
        // The get() calls happen at injection time, so a provider that is not scoped may hand each
        // activity instance its own object.
        BaseActivity_MembersInjector.injectMPolicyChangeNotifier(instance, this.policyChangeNotifierProvider.get());
        BaseActivity_MembersInjector.injectMAdvertManager(instance, this.advertManagerProvider.get());
        BaseActivity_MembersInjector.injectInterstitialManager(instance, this.interstitialManagerProvider.get());
        // Fields declared on this activity are set after the inherited ones.
        injectFactory(instance, this.viewModelFactoryProvider.get());
        injectTrackingService(instance, this.trackingServiceProvider.get());
    }
}
