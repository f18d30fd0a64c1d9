/*
 * Shared constants. The account type and authority append fixed suffixes to the application id
 * read by reflection.
 */
package bbc.mobile.news.v3.common.util;

public class Constants {
    public static final String ACCOUNT_TYPE = BuildConfigHelper.APPLICATION_ID + ".provider.datasync";
    /**
     * 5 * 60 * 1000 = 300000 milliseconds, which is five minutes.
     */
    public static final int TIME_BETWEEN_ERRORS_DISPLAYED = 5 /*min*/ * 60 * 1000;
    public static final String SHARED_PREF_APP_LAST_SYNC = "app_last_sync";
    public static final String SHARED_PREF_APP_LAST_OPENED = "app_last_opened";

    public static final String ACCOUNT_NAME = "BBC News Synchronization Service";
    public static final String ACCOUNT_AUTHORITY = BuildConfigHelper.APPLICATION_ID + ".provider";

    public static final int NUMBER_OF_COLUMNS = 12;

}
