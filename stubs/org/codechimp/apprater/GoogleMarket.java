/*
 * Stand-in for the AppRater library (org.codechimp.apprater), which no registry serves: the store
 * page of this app, by its package name.
 */
package org.codechimp.apprater;

import android.content.Context;
import android.net.Uri;

public class GoogleMarket extends Market {
    @Override
    public Uri getMarketURI(Context context) {
        return Uri.parse("market://details?id=" + context.getPackageName());
    }
}
