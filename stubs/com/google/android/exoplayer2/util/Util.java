/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, the 2.10 API the newstream video advert
 * uses), which no registry serves in that version. A player is not rebuilt here: it decodes nothing,
 * it only goes through the player states and tells its listeners, so the app's code can run.
 */
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.os.Build;

public final class Util {
    private Util() {
    }

    /**
     * The application name, its version and the platform, as a user agent.
     */
    public static String getUserAgent(Context context, String applicationName) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = "?";
        }
        return applicationName + "/" + version + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }
}
