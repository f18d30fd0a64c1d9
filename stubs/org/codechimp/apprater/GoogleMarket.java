/*
 * Stand-in for the AppRater library (not served by any registry): the Play Store page of the
 * running app.
 */
package org.codechimp.apprater;

import android.content.Context;
import android.net.Uri;

public class GoogleMarket implements Market {
    @Override
    public Uri getMarketURI(Context context) {
        return Uri.parse("market://details?id=" + context.getPackageName());
    }
}
