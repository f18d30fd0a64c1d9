/*
 * Stand-in for the AppRater library (org.codechimp.apprater), which no registry serves: the app
 * store whose rating page the rating prompt opens.
 */
package org.codechimp.apprater;

import android.content.Context;
import android.net.Uri;

public abstract class Market {
    public abstract Uri getMarketURI(Context context);
}
