/*
 * Shared analytics strings: keys for params, event, referring page type and app version, the tap
 * action type with its action names, and page types. Const values are inlined into callers at
 * compile time.
 */
package uk.co.quarator.analytics

public object AnalyticsConstants {
    public const val KEY_PARAMS = "params"
    public const val KEY_EVENT = "event"
    public const val LABEL_ANALYTICS_REFERRING_PAGE_TYPE = "referring_page_type"
    public const val APP_VERSION = "app_version"

    public const val ACTION_TYPE_TAP = "tap"
    public const val ACTION_NAME_SIGN_IN = "sign-in"
    public const val ACTION_NAME_REGISTER = "register"
    public const val ACTION_NAME_SEARCH = "search"

    public const val PAGE_TYPE_MENU = "menu"
    public const val PAGE_TYPE_SETTINGS = "settings"
}
