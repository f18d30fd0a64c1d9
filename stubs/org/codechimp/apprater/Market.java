/*
 * Stand-in for the AppRater library (not served by any registry): the app store the rating
 * prompt opens, as AppRatingManager uses it.
 */
package org.codechimp.apprater;

import android.content.Context;
import android.net.Uri;

public interface Market {
    Uri getMarketURI(Context context);
}
