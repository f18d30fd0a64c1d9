/*
 * Reads display, accessibility, autoplay and sync settings from preferences through the shared
 * accessor, blocking on its initialiser at each call. Autoplay also checks the live connection
 * type, so its answer can change with no preference changing.
 */
package bbc.mobile.news.v3.common.provider.preferences;

import bbc.mobile.news.v3.common.R;
import bbc.mobile.news.v3.common.provider.PreferencesProvider;
import bbc.mobile.news.v3.common.util.AsyncInitialiser;
import bbc.mobile.news.v3.common.util.SharedPreferencesAccessor;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;

import uk.co.quarator.rubik.common.CommonNetworkUtil;

public class SharedPreferencesProvider implements PreferencesProvider {

    private final AsyncInitialiser<SharedPreferencesAccessor> initialiser;
    private final CommonNetworkUtil networkUtil;

    SharedPreferencesProvider(AsyncInitialiser<SharedPreferencesAccessor> initialiser,
                              CommonNetworkUtil networkUtil) {
        this.initialiser = initialiser;
        this.networkUtil = networkUtil;
    }

    @Override
    public String getMyNewsInterface() {
        // Carousel wins over compact mode: with both set the result is "carousels", compact alone
        // gives "compact", and neither gives "standard".
        if (initialiser.sync().getSharedPreferencesBoolean(R.string.pref_key_my_news_by_topic_carousel, false)) {
            return "carousels";
        }
        else {
            if (initialiser.sync().getSharedPreferencesBoolean(R.string.pref_key_compact_mode,false)) {
                return "compact";
            }
            else {
                return "standard";
            }
        }
    }

    @Override
    public boolean isAccessibilityEnabled() {
        return initialiser.sync().getSharedPreferencesBoolean(R.string.pref_key_accessibility, false);
    }

    @Override
    public boolean isAutoPlayEnabled() {
        // The setting is stored as a string and parsed here, with "0" as the default. A
        // non-numeric stored value makes Integer.valueOf throw NumberFormatException.
        int autoplaySetting = Integer.valueOf(initialiser.sync().getSharedPreferencesString(R.string.pref_key_autoplay, "0"));
        // Wi-Fi-only plays only while the connection type is Wi-Fi, Wi-Fi-and-3G plays on any
        // connection, and every other value turns autoplay off.
        return (autoplaySetting == SharedPreferencesManager.AUTO_PLAY_WIFI_ONLY && networkUtil.getConnectionType() == CommonNetworkUtil.ConnectionType.CONNECTION_WIFI)
                || autoplaySetting == SharedPreferencesManager.AUTO_PLAY_WIFI_AND_3G;
    }

    @Override
    public boolean getSyncOnMobile() {
        return initialiser.sync().getSharedPreferencesBoolean(R.string.pref_key_sync_on_mobile, false);
    }

    @Override
    public String getSyncPeriod() {
        // Here the default is passed as a string resource id rather than as a literal.
        return initialiser.sync().getSharedPreferencesString(R.string.pref_key_sync_period,
                R.string.new_default_bg_download_period);
    }

}
