/*
 * Exposes fixed build constants as public static finals: a debug flag, flavor, application id,
 * version name and code, ECHO_ site and app identifiers, and distribution flags. Callers read them
 * directly, and nothing here computes or changes them at run time.
 */
package bbc.mobile.news.v3.util;

public class BuildConfigHelper {
    public static final boolean DEBUG = false;
    public static final String FLAVOR_version = "arabic";
    public static final String APPLICATION_ID = "uk.co.quarator.arabic";
    public static final String VERSION_NAME = "5.16.0";
    public static final int VERSION_CODE = 111550;
    public static final String ECHO_SITE = "bbc";
    public static final String ECHO_DAXCORP_SITE = "bbc-global";
    public static final String ECHO_APP_NAME = "news-arabic-android";
    public static final boolean DISTRIBUTION_IS_INTERNAL = false;
    public static final boolean VERSION_IS_GNL = false;
    public static final String ECHO_CUSTOMER_ID = "YOUR_ECHO_CUSTOMER_ID";
    public static final String ECHO_PUBLISHER_SECRET = "";
}
