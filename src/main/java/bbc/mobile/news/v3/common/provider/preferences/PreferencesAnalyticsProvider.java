/*
 * Answers analytics configuration queries from stored preferences through the shared accessor.
 * Each getter blocks on the initialiser until the accessor exists, then reads one key with a fixed
 * default.
 */
package bbc.mobile.news.v3.common.provider.preferences;

import bbc.mobile.news.v3.common.R;
import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.common.util.AsyncInitialiser;
import bbc.mobile.news.v3.common.util.SharedPreferencesAccessor;

public class PreferencesAnalyticsProvider implements AnalyticsConfigurationProvider {

    private final AsyncInitialiser<SharedPreferencesAccessor> initialiser;

    PreferencesAnalyticsProvider(AsyncInitialiser<SharedPreferencesAccessor> initialiser) {
        this.initialiser = initialiser;
    }

    @Override
    public boolean getAnalyticsEnabled() {
        // Analytics count as allowed until false is stored under this key.
        return initialiser.sync().getSharedPreferencesBoolean(R.string.pref_key_allow_analytics, true);
    }

    @Override
    public String getAnalyticsSiteOverride() {
        return initialiser.sync().getSharedPreferencesString(R.string.pref_key_internal_analytics_site, "test");
    }

    @Override
    public boolean isAnalyticsSiteOverridden() {
        return initialiser.sync().getSharedPreferencesBoolean(R.string.pref_key_internal_override_analytics_site, false);
    }

}
