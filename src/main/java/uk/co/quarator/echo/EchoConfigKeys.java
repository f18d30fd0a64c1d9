/*
 * String constants naming the entries of a configuration. General switches use bare keys such as
 * "enabled" or "debug". Per-service settings share a dotted prefix such as "ati.", "comscore.",
 * "barb.", "bag." or "appsflyer.", so the same suffix can appear under several services. As
 * interface fields, all of them are implicitly public static final compile-time constants.
 */
package uk.co.quarator.echo;

/**
 * Configuration keys expected to be found in the 'Echo' feature
 */

public interface EchoConfigKeys {
    String ECHO_ENABLED = "enabled";
    /**
     * Uses a hyphen where most keys use underscores; lookups must match the exact string.
     */
    String ECHO_AUTO_START = "auto-start";
    String ECHO_DEBUG = "debug";
    String ECHO_TRACE = "trace";
    String ECHO_CACHE_MODE = "cache_mode";
    String RESET_DATA_ON_USER_STATE_CHANGE = "reset_data_on_user_state_change";
    String DESTINATION = "destination";
    String REPORTING_PROFILE = "reporting_profile";
    String PRODUCER = "producer";

    String THROW_ON_ERROR = "throw_on_error";

    String ATI_LOG = "ati.log";
    String ATI_SSL_LOG = "ati.ssl_log";
    String ATI_FORCE_HTTPS = "ati.force_https";
    String ATI_DOMAIN = "ati.domain";
    String ATI_PIXEL_PATH = "ati.pixel_path";
    String ATI_ENABLED = "ati.enabled";

    /**
     * Only this constant carries a _KEY suffix in its name; the stored string follows the same
     * pattern as its neighbours.
     */
    String COMSCORE_CUSTOMER_ID_KEY = "comscore.customer_id";
    String COMSCORE_PUBLISHER_SECRET = "comscore.publisher_secret";
    String COMSCORE_SITE = "comscore.site";
    String COMSCORE_URL = "comscore.url";
    String COMSCORE_ENABLED = "comscore.enabled";
    /**
     * Per-service counterpart of RESET_DATA_ON_USER_STATE_CHANGE; the different prefix makes them
     * two separate entries.
     */
    String COMSCORE_RESET_DATA_ON_USER_STATE_CHANGE = "comscore.reset_data_on_user_state_change";

    String REMOTE_CONFIG_URL = "remote_config_url";
    String REMOTE_CONFIG_REFRESH_DURATION = "remote_config_refresh_duration";

    String BARB_ENABLED = "barb.enabled";
    String BARB_DEBUG_ENABLE_SHORT_MEDIA = "barb.debug_enable_short_media";
    String BARB_SITE_CODE = "barb.site_code";
    String BARB_OFFLINE_MODE = "barb.offline_mode";

    String MEASUREMENT_LIB_NAME = "ml_name";
    String MEASUREMENT_LIB_VERSION = "ml_version";

    String MASTERBRAND_CONFIG_FILENAME = "masterbrand_config_filename";
    String PRODUCER_CONFIG_FILENAME = "producer_config_filename";

    String WEBVIEW_COOKIES_ENABLED = "webview_cookies_enabled";
    String ESS_HTTPS_ENABLED = "ess_https_enabled";
    String ESS_URL = "ess_url";
    String USE_ESS = "use_ess";

    String TEST_SERVICE_ENABLED = "test.enabled";
    String TEST_SERVICE_URL = "test.url";

    /**
     * The constant names say BBC_GATEWAY but the strings use the "bag." prefix, so searching
     * configuration data needs the string value.
     */
    String BBC_GATEWAY_ENABLED = "bag.enabled";
    String BBC_GATEWAY_URL = "bag.url";
    /**
     * The suffix is camelCase, unlike the snake_case suffixes elsewhere.
     */
    String BBC_GATEWAY_AV_REPORTING_ENABLED = "bag.avReportingEnabled";

    String APPSFLYER_APP_ID = "appsflyer.app_id";
    String APPSFLYER_DEBUG_ENABLED = "appsflyer.debug_enabled";
    String APPSFLYER_ENABLED = "appsflyer.enabled";

    String UKOM_ENABLED = "ukom.enabled";

    /**
     * Marked deprecated, so any reference to it draws a compiler warning.
     */
    @Deprecated
    String IDV5_ENABLED = "idv5.enabled";

    @Deprecated
    String ECHO_DEVICE_ID = "device_id";
}
