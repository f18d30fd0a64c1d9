package bbc.mobile.news.v3.managers;

import android.content.Context;

/**
 * Each implementation decides how its settings screen is launched from the given context.
 */
public interface DeveloperSettingsManager {

    /**
     * Open developer settings that have been built in to the application
     * @param ctx Context from which to use to open the settings
     */
    void openInternalSettings(Context ctx);

    /**
     * Opens the system's developer settings
     * @param ctx Context from which to use to open the settings
     */
    void openVendorSettings(Context ctx);
}
