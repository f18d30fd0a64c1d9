/*
 * Acts as the application object. It builds the dependency graph and fills its injected fields,
 * then in onCreate sets up error handling, push, sync, locale, widgets, analytics, ads and sign-in
 * in a fixed order. A CoreComponent built on first use, from the injected mode switch and sign-in
 * provider, backs the WorkManager configuration and each search component. Memory callbacks clear
 * the image cache, and a static instance lets other code reach the app object.
 */
package bbc.mobile.news.v3.app;

import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.AppState;
import bbc.mobile.news.v3.common.ContextManager;
import bbc.mobile.news.v3.common.managers.UserPreferences;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.net.OkHttpClientFactory;
import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.common.provider.FeatureConfigurationProvider;
import bbc.mobile.news.v3.common.signin.SignInConfigFactory;
import bbc.mobile.news.v3.di.ApplicationInjector;
import bbc.mobile.news.v3.di.DaggerComponentApplicationInjector;
import bbc.mobile.news.v3.di.DaggerMultiDexApplication;
import bbc.mobile.news.v3.managers.SyncManager;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAdProvider;
import bbc.mobile.news.v3.model.app.newstream.NoopNewstreamAdProvider;
import bbc.mobile.news.v3.provider.SyncActivityLifecycleListener;
import bbc.mobile.news.v3.util.LocaleUtils;
import bbc.mobile.news.v3.util.WidgetAlarmUtils;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import timber.log.Timber;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.chrysalis.core.di.CoreComponent;
import uk.co.quarator.chrysalis.core.di.CoreComponentProvider;
import uk.co.quarator.chrysalis.core.di.DaggerCoreComponent;
import uk.co.quarator.chrysalis.core.feature.ChrysalisModeSwitch;
import uk.co.quarator.chrysalis.search.di.DaggerSearchComponent;
import uk.co.quarator.chrysalis.search.di.SearchComponent;
import uk.co.quarator.chrysalis.search.di.SearchComponentProvider;
import uk.co.quarator.news.push.PushService;
import uk.co.quarator.news.push.analytics.Analytics;
import uk.co.quarator.signin.SignInProvider;

public class BBCNewsApp extends DaggerMultiDexApplication implements PushService.Dependencies, CoreComponentProvider, Configuration.Provider,
        SearchComponentProvider {

    /**
     * Passed to the CoreComponent factory as the app package name.
     */
    private static String appPackage = "bbc.mobile.news.v3";
    private static BBCNewsApp instance;

    public BBCNewsApp() {
        // Set at construction, so get() returns null only before the framework has created the
        // application.
        instance = this;
    }

    /**
     * Assigned in applicationInjector() and returned unchanged by getApplicationInjector(); it is
     * null until that method runs.
     */
    private ApplicationInjector injector;

    @Inject
    OkHttpClientFactory okHttpClientFactory;
    @Inject
    ImageManager imageManager;
    @Inject
    NewstreamAdProvider newstreamAdProvider;
    @Inject
    AnalyticsConfigurationProvider analyticsConfigurationProvider;
    @Inject
    PushService pushService;
    @Inject
    PushService.UIConfigurator pushUIConfigurator;
    @Inject
    Analytics analytics;
    @Inject
    TrackingService trackingService;
    @Inject
    ChrysalisModeSwitch modeSwitch;
    @Inject
    SignInProvider signInProvider;
    @Inject
    FeatureConfigurationProvider featureConfiguration;

    private CoreComponent coreComponent;

    private void configureRxErrorHandler() {
        // Replaces RxJava's global handler, whose default sends undeliverable errors to the
        // thread's uncaught-exception handler and so crashes the app.
        RxJavaPlugins.setErrorHandler(e -> {
            if (e instanceof UndeliverableException) {
                // Unwraps only one level. An UndeliverableException wrapping an IOException is
                // dropped silently below, while one wrapping an IllegalStateException reaches the
                // warning log.
                e = e.getCause();
            }
            if ((e instanceof IOException)) {
                return;
            }
            if (e instanceof InterruptedException) {
                return;
            }
            // Not sure what to do with this yet, just log
            Timber.w(e, "Undeliverable exception received, not sure what to do");
        });
    }

    private void updateSignInConfig() {
        // Fetches the config on the io scheduler and hands it to the sign-in provider on the main
        // thread. A failure is only logged, and the default config set in onCreate stays in force.
        featureConfiguration.getSignIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(signInConfig -> {
                    signInProvider.updateConfiguration(signInConfig);
                }, t -> Timber.e(t, "Failed to update sign in config"));
    }

    public static BBCNewsApp get() {
        return instance;
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // Set before the component is built, so ContextManager hands out this app from here on.
        ContextManager.setContextFactory(() -> BBCNewsApp.this);
        injector = DaggerComponentApplicationInjector.factory().create(BBCNewsApp.this, getResources().getConfiguration());
        // Fills this object's @Inject fields, which onCreate reads, so injection must finish
        // before that method's body runs.
        injector.inject(this);
        return injector;
    }

    @Override
    public Analytics getAnalytics() {
        return analytics;
    }

    public ApplicationInjector getApplicationInjector() {
        return injector;
    }

    @NotNull
    @Override
    public CoreComponent getCoreComponent() {
        // Built on the first call and cached. modeSwitch and signInProvider must already be
        // injected, because their current values are captured into the component.
        if (coreComponent == null) {
            coreComponent = DaggerCoreComponent.factory().create(
                    getApplicationContext(),
                    getResources().getConfiguration(),
                    appPackage,
                    modeSwitch,
                    signInProvider,
                    "uk.co.quarator.chrysalis.navigation.AppScreenLauncherProvider"
            );
        }

        return coreComponent;
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        // Calling this may build the CoreComponent as a side effect.
        return getCoreComponent().getWorkConfiguration();
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passes the new configuration to LocaleUtils only after the superclass has handled it.
        LocaleUtils.updateConfig(this, newConfig);
    }

    @Override
    public void onCreate() {
        // DaggerApplication's onCreate runs the injection, so the injected fields used below are
        // set only after this call.
        super.onCreate();

        // Installed before the rest of the setup, so asynchronous errors from the later steps pass
        // through the filter.
        configureRxErrorHandler();

        AppState.init();

        // Read once here for push setup and read again for the tracking service further down.
        boolean analyticsEnabled = analyticsConfigurationProvider.getAnalyticsEnabled();

        pushService.setUp(getApplicationContext(), analyticsEnabled, pushUIConfigurator);

        SyncManager.get().updateSyncSettings();

        LocaleUtils.setLocale(this);
        LocaleUtils.updateConfig(this, getBaseContext().getResources().getConfiguration());
        UserPreferences.get();
        WidgetAlarmUtils.overrideWidgetPreference(this);
        WidgetAlarmUtils.updateWidgetAlarm(this);
        registerActivityLifecycleCallbacks(new SyncActivityLifecycleListener());
        trackingService.setEnabled(analyticsConfigurationProvider.getAnalyticsEnabled());

        // The no-op provider is left alone; any other provider is reset at each app start.
        if (!(newstreamAdProvider instanceof NoopNewstreamAdProvider)) {
            newstreamAdProvider.reset();
        }

        // With readAgain false, defaults from the settings XML are written only the first time, so
        // values the user has changed are kept.
        PreferenceManager.setDefaultValues(this, R.xml.settings, false);

        SignInConfigFactory signInConfigFactory = new SignInConfigFactory(this);
        // Sign-in starts at once with a default config, and updateSignInConfig below may replace
        // it when the remote config arrives.
        signInProvider.initialise(signInConfigFactory.createDefault(false));

        // The app initialiser runs only when the mode switch is on; otherwise the CoreComponent is
        // built by whichever caller needs it first.
        if (modeSwitch.isEnabled()) {
            getCoreComponent().getAppInitialiser().initialise();
        }
        updateSignInConfig();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Drops cached images to free memory.
        imageManager.clearCache();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Unschedules the widget alarm that onCreate set up.
        WidgetAlarmUtils.unscheduleWidgetAlarm(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the five listed levels clear the image cache; any other level, such as
        // TRIM_MEMORY_COMPLETE, leaves it in place.
        switch (level) {
            case TRIM_MEMORY_UI_HIDDEN:
            case TRIM_MEMORY_MODERATE:
            case TRIM_MEMORY_RUNNING_CRITICAL:
            case TRIM_MEMORY_BACKGROUND:
            case TRIM_MEMORY_RUNNING_LOW:
                imageManager.clearCache();
        }
    }

    /**
     * Builds a new SearchComponent on each call, each on top of the same cached CoreComponent.
     */
    @NotNull
    @Override
    public SearchComponent provide() {
        // Goes through getCoreComponent(), which builds the CoreComponent if it does not exist yet.
        return DaggerSearchComponent.factory().create(getCoreComponent());
    }
}
