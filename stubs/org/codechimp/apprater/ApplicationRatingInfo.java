/*
 * Stand-in for the AppRater library (not served by any registry): the name of the app the rating
 * prompt asks about, read from the package manager.
 */
package org.codechimp.apprater;

import android.content.Context;

public class ApplicationRatingInfo {
    private final String applicationName;

    private ApplicationRatingInfo(String applicationName) {
        this.applicationName = applicationName;
    }

    public static ApplicationRatingInfo createApplicationInfo(Context context) {
        return new ApplicationRatingInfo(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString());
    }

    public String getApplicationName() {
        return applicationName;
    }
}
