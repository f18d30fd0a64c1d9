/*
 * Dagger bindings that build one background-initialised accessor over the app's default
 * preferences and pass it to two preference-backed providers. The accessor binding is a singleton,
 * so both providers block on and read from the same instance. The providers carry no scope and are
 * built anew on each request.
 */
package bbc.mobile.news.v3.common.provider.preferences;

import android.content.Context;
import android.preference.PreferenceManager;

import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.common.provider.PreferencesProvider;
import bbc.mobile.news.v3.common.util.AsyncInitialiser;
import bbc.mobile.news.v3.common.util.SharedPreferencesAccessor;

import dagger.Provides;

import java.util.concurrent.Callable;

import javax.inject.Singleton;

import uk.co.quarator.rubik.common.CommonNetworkUtil;

@dagger.Module
public abstract class PreferencesProviderModule {

    @Singleton
    @Provides
    static AsyncInitialiser<SharedPreferencesAccessor> sharedPreferencesAccessor(final Context applicationContext) {
        // Passing true starts building the accessor on an io thread as soon as this binding is
        // created, so a later sync() may find it ready instead of waiting.
        return new AsyncInitialiser<>(new Callable<SharedPreferencesAccessor>() {
            @Override
            public SharedPreferencesAccessor call() throws Exception {
                return new SharedPreferencesAccessor(applicationContext,
                    PreferenceManager.getDefaultSharedPreferences(applicationContext));
            }
        }, true);
    }

    @Provides
    static PreferencesProvider menuStateProvider(AsyncInitialiser<SharedPreferencesAccessor> initialiser,
                                                 CommonNetworkUtil networkUtil) {
        return new SharedPreferencesProvider(initialiser, networkUtil);
    }

    @Provides
    static AnalyticsConfigurationProvider analyticsConfigurationProvider(AsyncInitialiser<SharedPreferencesAccessor> preferences) {
        return new PreferencesAnalyticsProvider(preferences);
    }

}
