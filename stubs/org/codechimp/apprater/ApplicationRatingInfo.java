/*
 * Stand-in for the AppRater library (org.codechimp.apprater), which no registry serves: the name
 * the rating prompt shows for the app, its label from the package manager.
 */
package org.codechimp.apprater;

import android.content.Context;

public final class ApplicationRatingInfo {

    private final String applicationName;

    private ApplicationRatingInfo(String applicationName) {
        this.applicationName = applicationName;
    }

    public static ApplicationRatingInfo createApplicationInfo(Context context) {
        return new ApplicationRatingInfo(String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager())));
    }

    public String getApplicationName() {
        return applicationName;
    }
}
