/*
 * Dagger MembersInjector that fills the @Inject fields of a TopLevelActivity from fourteen
 * Providers. injectMembers calls get() on each provider and writes the results in a fixed order.
 * First come the three fields owned by BaseActivity, set through BaseActivity_MembersInjector,
 * then the eleven TopLevelActivity fields, set through the static setters at the end of this
 * class. Those setters assign the activity's package-private fields directly, which only works
 * because this class lives in the same package. The constructor and create only store the
 * providers; nothing is fetched until injectMembers runs.
 */
package bbc.mobile.news.v3.app;

import bbc.mobile.news.v3.ads.common.renderers.InterstitialManager;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.managers.InterstitialAdvertManagerInterface;
import bbc.mobile.news.v3.common.notifiers.PolicyChangeNotifier;
import bbc.mobile.news.v3.common.prompt.PromptManager;
import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.news.push.PushService;
import uk.co.quarator.signin.SignInProvider;

/**
 * Keeps no per-activity state, only the providers, so one instance can inject any number of
 * activities.
 */
public final class TopLevelActivity_MembersInjector
        implements MembersInjector<TopLevelActivity> {
    /**
     * The first three providers feed BaseActivity fields, not fields declared in TopLevelActivity
     * itself.
     */
    private final Provider<PolicyChangeNotifier> policyChangeNotifierProvider;

    private final Provider<InterstitialAdvertManagerInterface>
            interstitialAdvertManagerProvider;

    private final Provider<InterstitialManager> interstitialManagerProvider;

    /**
     * This field and the others without a Provider suffix also hold Provider objects, not the
     * dependencies themselves.
     */
    private final Provider<AppConfigurationProvider> appConfigurationProvider;

    private final Provider<AnalyticsConfigurationProvider>
            analyticsConfigurationProvider;

    private final Provider<FeatureConfigurationProvider>
            featureConfigurationProvider;

    private final Provider<DefaultContentProvider> defaultContentProvider;

    private final Provider<NavigationItemManager> navigationItemManagerProvider;

    private final Provider<SignInProvider> signInProvider;

    private final Provider<PushService> pushServiceProvider;

    private final Provider<FeatureSetProvider> featureSetProvider;

    private final Provider<TrackingService> trackingServiceProvider;

    private final Provider<FollowManager> followManagerProvider;

    private final Provider<PromptManager> promptManagerProvider;

    /**
     * Parameters are positional and follow the same order as create. Every one has a distinct
     * Provider type argument, so swapping two of them fails to compile instead of injecting the
     * wrong object.
     */
    public TopLevelActivity_MembersInjector(
            Provider<PolicyChangeNotifier> policyChangeNotifierProvider,
            Provider<InterstitialAdvertManagerInterface> interstitialAdvertManagerProvider,
            Provider<InterstitialManager> interstitialManagerProvider,
            Provider<AppConfigurationProvider> appConfigurationProvider,
            Provider<AnalyticsConfigurationProvider> analyticsConfigurationProvider,
            Provider<FeatureConfigurationProvider> featureConfigurationProvider,
            Provider<DefaultContentProvider> defaultContentProvider,
            Provider<NavigationItemManager> navigationItemManagerProvider,
            Provider<SignInProvider> signInProvider,
            Provider<PushService> pushServiceProvider,
            Provider<FeatureSetProvider> featureSetProvider,
            Provider<TrackingService> trackingServiceProvider,
            Provider<FollowManager> followManagerProvider,
            Provider<PromptManager> promptManagerProvider) {
        this.policyChangeNotifierProvider = policyChangeNotifierProvider;
        this.interstitialAdvertManagerProvider = interstitialAdvertManagerProvider;
        this.interstitialManagerProvider = interstitialManagerProvider;
        this.appConfigurationProvider = appConfigurationProvider;
        this.analyticsConfigurationProvider = analyticsConfigurationProvider;
        this.featureConfigurationProvider = featureConfigurationProvider;
        this.defaultContentProvider = defaultContentProvider;
        this.navigationItemManagerProvider = navigationItemManagerProvider;
        this.signInProvider = signInProvider;
        this.pushServiceProvider = pushServiceProvider;
        this.featureSetProvider = featureSetProvider;
        this.trackingServiceProvider = trackingServiceProvider;
        this.followManagerProvider = followManagerProvider;
        this.promptManagerProvider = promptManagerProvider;
    }

    /**
     * Static factory that passes its arguments unchanged, in the same order, to the constructor.
     */
    public static MembersInjector<TopLevelActivity> create(
            Provider<PolicyChangeNotifier> policyChangeNotifierProvider,
            Provider<InterstitialAdvertManagerInterface>
                    interstitialAdvertManagerProvider,
            Provider<InterstitialManager> interstitialManagerProvider,
            Provider<AppConfigurationProvider> appConfigurationProvider,
            Provider<AnalyticsConfigurationProvider>
                    analyticsConfigurationProvider,
            Provider<FeatureConfigurationProvider> featureConfigurationProvider,
            Provider<DefaultContentProvider> defaultContentProvider,
            Provider<NavigationItemManager> navigationItemManagerProvider,
            Provider<SignInProvider> signInProvider,
            Provider<PushService> pushServiceProvider,
            Provider<FeatureSetProvider> featureSetProvider,
            Provider<TrackingService> trackingServiceProvider,
            Provider<FollowManager> followManagerProvider,
            Provider<PromptManager> promptManagerProvider) {
        return new TopLevelActivity_MembersInjector(policyChangeNotifierProvider,
                interstitialAdvertManagerProvider,
                interstitialManagerProvider,
                appConfigurationProvider,
                analyticsConfigurationProvider,
                featureConfigurationProvider,
                defaultContentProvider,
                navigationItemManagerProvider,
                signInProvider,
                pushServiceProvider,
                featureSetProvider,
                trackingServiceProvider,
                followManagerProvider,
                promptManagerProvider);
    }

    /**
     * get() is called at injection time for every field, so each call fetches values from the
     * providers anew; whether they are shared instances depends on the bindings. Superclass fields
     * are written first, then this class's own.
     */
    @Override
    public void injectMembers(TopLevelActivity instance) {
        BaseActivity_MembersInjector.injectMPolicyChangeNotifier(instance,
                policyChangeNotifierProvider.get());
        BaseActivity_MembersInjector.injectMAdvertManager(instance,
                interstitialAdvertManagerProvider.get());
        BaseActivity_MembersInjector.injectInterstitialManager(instance,
                interstitialManagerProvider.get());
        // From here on each static setter writes one TopLevelActivity field. A provider that
        // returns null leaves that field null, and TopLevelActivity null-checks featureSetProvider
        // and defaultContentProvider during shortcut creation.
        injectMAppConfigurationProvider(instance, appConfigurationProvider.get());
        injectMAnalyticsConfigurationProvider(instance,
                analyticsConfigurationProvider.get());
        injectMFeatureConfiguration(instance, featureConfigurationProvider.get());
        injectMDefaultContentProvider(instance, defaultContentProvider.get());
        injectMNavigationItemManager(instance, navigationItemManagerProvider.get());
        injectSignInProvider(instance, signInProvider.get());
        injectMPushService(instance, pushServiceProvider.get());
        injectMFeatureSetProvider(instance, featureSetProvider.get());
        injectTrackingService(instance, trackingServiceProvider.get());
        injectMFollowManager(instance, followManagerProvider.get());
        injectMPromptManager(instance, promptManagerProvider.get());
    }

    /**
     * Each static setter takes an already-built value and simply assigns the field, so a caller
     * can set one field without a full injector.
     */
    public static void injectMAppConfigurationProvider(TopLevelActivity instance,
                                                       AppConfigurationProvider appConfigurationProvider) {
        instance.appConfigurationProvider = appConfigurationProvider;
    }

    public static void injectMAnalyticsConfigurationProvider(TopLevelActivity instance,
                                                             AnalyticsConfigurationProvider analyticsConfigurationProvider) {
        instance.analyticsConfigurationProvider = analyticsConfigurationProvider;
    }

    /**
     * Setter names need not match the field they write: this one writes
     * featureConfigurationProvider, which onCreate reads for the app rating.
     */
    public static void injectMFeatureConfiguration(TopLevelActivity instance,
                                                   FeatureConfigurationProvider featureConfigurationProvider) {
        instance.featureConfigurationProvider = featureConfigurationProvider;
    }

    public static void injectMDefaultContentProvider(TopLevelActivity instance,
                                                     DefaultContentProvider defaultContentProvider) {
        instance.defaultContentProvider = defaultContentProvider;
    }

    /**
     * Writes the manager that TopLevelActivity.onDestroy later destroys.
     */
    public static void injectMNavigationItemManager(TopLevelActivity instance,
                                                    NavigationItemManager navigationItemManager) {
        instance.navigationItemManager = navigationItemManager;
    }

    public static void injectSignInProvider(TopLevelActivity instance,
                                            SignInProvider signInProvider) {
        instance.signInProvider = signInProvider;
    }

    /**
     * Writes the push service that is started on every onStart.
     */
    public static void injectMPushService(TopLevelActivity instance,
                                          PushService pushService) {
        instance.pushService = pushService;
    }

    public static void injectMFeatureSetProvider(TopLevelActivity instance,
                                                 FeatureSetProvider featureSetProvider) {
        instance.featureSetProvider = featureSetProvider;
    }

    /**
     * Writes the service that onCreate starts a session on and that onContentViewed sends page
     * views to.
     */
    public static void injectTrackingService(TopLevelActivity instance,
                                             TrackingService trackingService) {
        instance.trackingService = trackingService;
    }

    public static void injectMFollowManager(TopLevelActivity instance,
                                            FollowManager followManager) {
        instance.followManager = followManager;
    }

    /**
     * Writes the prompt manager that onCreate tells whether this is a fresh install.
     */
    public static void injectMPromptManager(TopLevelActivity instance,
                                            PromptManager promptManager) {
        instance.promptManager = promptManager;
    }
}
