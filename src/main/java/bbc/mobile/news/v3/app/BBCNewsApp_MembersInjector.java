/*
 * Fills the application object's injected fields from a set of providers. Each field has a
 * matching Provider held here. injectMembers asks every provider for one value and writes it
 * through a static inject method, starting with the Android injector that DaggerApplication uses
 * for activities and fragments. The static methods can also be called alone to set a single field.
 * Because they write package-private fields directly, this class must stay in the same package as
 * the application class.
 */
package bbc.mobile.news.v3.app;

import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAdProvider;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.chrysalis.core.feature.ChrysalisModeSwitch;
import uk.co.quarator.news.push.PushService;
import uk.co.quarator.news.push.analytics.Analytics;
import uk.co.quarator.signin.SignInProvider;

public final class BBCNewsApp_MembersInjector implements MembersInjector<BBCNewsApp> {
    /**
     * Supplies the DispatchingAndroidInjector, which is written into the DaggerApplication
     * superclass rather than into a field declared on the app.
     */
    private final Provider<DispatchingAndroidInjector<Object>> androidInjector;
    private final Provider<OkHttpClientFactory> okHttpClientFactory;
    private final Provider<ImageManager> imageManager;
    private final Provider<NewstreamAdProvider> newstreamAdProvider;
    private final Provider<AnalyticsConfigurationProvider> analyticsConfigurationProvider;
    private final Provider<PushService> pushService;
    private final Provider<PushService.UIConfigurator> pushUIConfigurator;
    private final Provider<Analytics> analytics;
    private final Provider<TrackingService> trackingService;
    private final Provider<ChrysalisModeSwitch> modeSwitch;
    private final Provider<SignInProvider> signInProvider;
    /**
     * featureConfiguration drives the sign-in config update. signInProvider and modeSwitch are
     * also captured into the CoreComponent, so they must be set before it is built.
     */
    private final Provider<FeatureConfigurationProvider> featureConfiguration;

    /**
     * Only stores the providers; no value is requested until injectMembers runs.
     */
    public BBCNewsApp_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<OkHttpClientFactory> okHttpClientFactory, Provider<ImageManager> imageManager, Provider<NewstreamAdProvider> newstreamAdProvider, Provider<AnalyticsConfigurationProvider> analyticsConfigurationProvider, Provider<PushService> pushService, Provider<PushService.UIConfigurator> pushUIConfigurator, Provider<Analytics> analytics, Provider<TrackingService> trackingService, Provider<ChrysalisModeSwitch> modeSwitch, Provider<SignInProvider> signInProvider, Provider<FeatureConfigurationProvider> featureConfiguration) {
        this.androidInjector = androidInjector;
        this.okHttpClientFactory = okHttpClientFactory;
        this.imageManager = imageManager;
        this.newstreamAdProvider = newstreamAdProvider;
        this.analyticsConfigurationProvider = analyticsConfigurationProvider;
        this.pushService = pushService;
        this.pushUIConfigurator = pushUIConfigurator;
        this.analytics = analytics;
        this.trackingService = trackingService;
        this.modeSwitch = modeSwitch;
        this.signInProvider = signInProvider;
        this.featureConfiguration = featureConfiguration;
    }

    /**
     * Static factory equivalent to the constructor, taking the providers in the same order.
     */
    public static MembersInjector<BBCNewsApp> create(Provider<DispatchingAndroidInjector<Object>> androidInjector, Provider<OkHttpClientFactory> okHttpClientFactory, Provider<ImageManager> imageManager, Provider<NewstreamAdProvider> newstreamAdProvider, Provider<AnalyticsConfigurationProvider> analyticsConfigurationProvider, Provider<PushService> pushService, Provider<PushService.UIConfigurator> pushUIConfigurator, Provider<Analytics> analytics, Provider<TrackingService> trackingService, Provider<ChrysalisModeSwitch> modeSwitch, Provider<SignInProvider> signInProvider, Provider<FeatureConfigurationProvider> featureConfiguration) {
        return new BBCNewsApp_MembersInjector(androidInjector, okHttpClientFactory, imageManager, newstreamAdProvider, analyticsConfigurationProvider, pushService, pushUIConfigurator, analytics, trackingService, modeSwitch, signInProvider, featureConfiguration);
    }

    /**
     * Each static inject method overwrites one field with the value given, null included, and can
     * be called on its own.
     */
    public static void injectMAnalytics(BBCNewsApp instance, Analytics mAnalytics) {
        instance.analytics = mAnalytics;
    }

    public static void injectMAnalyticsConfigurationProvider(BBCNewsApp instance, AnalyticsConfigurationProvider mAnalyticsConfigurationProvider) {
        instance.analyticsConfigurationProvider = mAnalyticsConfigurationProvider;
    }

    public static void injectMFeatureConfiguration(BBCNewsApp instance, FeatureConfigurationProvider mFeatureConfiguration) {
        instance.featureConfiguration = mFeatureConfiguration;
    }

    public static void injectMImageManager(BBCNewsApp instance, ImageManager mImageManager) {
        instance.imageManager = mImageManager;
    }

    public static void injectMModeSwitch(BBCNewsApp instance, ChrysalisModeSwitch mModeSwitch) {
        instance.modeSwitch = mModeSwitch;
    }

    public static void injectMNewstreamAdProvider(BBCNewsApp instance, NewstreamAdProvider mNewstreamAdProvider) {
        instance.newstreamAdProvider = mNewstreamAdProvider;
    }

    public static void injectMOkHttpClientFactory(BBCNewsApp instance, OkHttpClientFactory mOkHttpClientFactory) {
        instance.okHttpClientFactory = mOkHttpClientFactory;
    }

    public static void injectMPushService(BBCNewsApp instance, PushService mPushService) {
        instance.pushService = mPushService;
    }

    /**
     * Writes the pushUIConfigurator field even though the method name is shorter.
     */
    public static void injectMPushUI(BBCNewsApp instance, PushService.UIConfigurator mPushUI) {
        instance.pushUIConfigurator = mPushUI;
    }

    public static void injectMSignInProvider(BBCNewsApp instance, SignInProvider mSignInProvider) {
        instance.signInProvider = mSignInProvider;
    }

    /**
     * The only inject method without the M prefix; it sets trackingService.
     */
    public static void injectTrackingService(BBCNewsApp instance,
            TrackingService trackingService) {
        instance.trackingService = trackingService;
    }

    /**
     * Reads the providers in this fixed order. A provider with no scope may return a new object on
     * each get(), so calling this twice can replace fields with different instances.
     */
    @Override
    public void injectMembers(BBCNewsApp instance) {
        // Sets the superclass's Android injector through DaggerApplication's own members injector,
        // because that field is not declared on the app.
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjector.get());
        injectMOkHttpClientFactory(instance, okHttpClientFactory.get());
        injectMImageManager(instance, imageManager.get());
        injectMNewstreamAdProvider(instance, newstreamAdProvider.get());
        injectMAnalyticsConfigurationProvider(instance, analyticsConfigurationProvider.get());
        injectMPushService(instance, pushService.get());
        injectMPushUI(instance, pushUIConfigurator.get());
        injectMAnalytics(instance, analytics.get());
        injectTrackingService(instance, trackingService.get());
        injectMModeSwitch(instance, modeSwitch.get());
        injectMSignInProvider(instance, signInProvider.get());
        // featureConfiguration is set last, and updateSignInConfig in the app's onCreate reads it.
        injectMFeatureConfiguration(instance, featureConfiguration.get());
    }
}
