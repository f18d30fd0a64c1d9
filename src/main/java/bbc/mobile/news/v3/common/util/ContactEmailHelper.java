/*
 * Builds a version label from the installed package's version name and code, plus any analytics
 * site override.
 */
package bbc.mobile.news.v3.common.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ContactEmailHelper {

    private static final Pattern versionPattern = Pattern.compile("[\\d\\.]*");

    public static String getVersionCode(Context context, AnalyticsConfigurationProvider analyticsConfigurationProvider) {
        StringBuilder builder = new StringBuilder();
        try {
            final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getApplicationInfo().packageName, 0);
            // The pattern also matches an empty string, so find() always succeeds, and a name that
            // starts with a letter gives ".1234". For "5.3.1 beta" with code 1234 the label is
            // "5.3.1.1234", or "5.3.1x.1234" in debug builds.
            Matcher matcher = versionPattern.matcher(packageInfo.versionName);
            if (matcher.find()) {
                builder.append(matcher.group(0));
                if (BuildConfigHelper.DEBUG) {
                    builder.append("x");
                }
                builder.append(".");
            }
            builder.append(packageInfo.versionCode);
            // With an override of "test" set, "-test" is appended, giving for example
            // "5.3.1.1234-test".
            if (analyticsConfigurationProvider.isAnalyticsSiteOverridden()) {
                builder.append("-");
                builder.append(analyticsConfigurationProvider.getAnalyticsSiteOverride());
            }
        } catch (PackageManager.NameNotFoundException pnnfe) {
            return "0";
        }
        return builder.toString();
    }

}
