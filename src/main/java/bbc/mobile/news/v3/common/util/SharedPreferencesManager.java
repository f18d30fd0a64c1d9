/*
 * Reads and writes the app's settings in Android's default SharedPreferences, obtained through the
 * shared context from ContextManager. Most settings go through private helpers that take a string
 * resource id as the key and hand it, with that context, to a new SharedPreferencesAccessor. The
 * rest use literal or caller-supplied key strings directly on the preferences object. Every write
 * uses apply(), which updates the in-memory values at once and saves them to disk in the
 * background. Apart from the widget's separate file, reads and writes here share one preference
 * store, so a setter and its getter must agree on key and type.
 */
package bbc.mobile.news.v3.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.StringRes;

import bbc.mobile.news.v3.common.ContextManager;
import bbc.mobile.news.v3.common.R;
import bbc.mobile.news.v3.model.app.EndPointParams;

public class SharedPreferencesManager {
    /**
     * Candidate values for the auto-play setting that getAutoPlaySetting returns; an unset setting
     * reads as 0, which matches neither constant.
     */
    public static final int AUTO_PLAY_WIFI_ONLY = 1;
    public static final int AUTO_PLAY_WIFI_AND_3G = 2;

    /**
     * Builds a fresh accessor on each call rather than caching one, pairing the ContextManager
     * context with the default preferences from getPreferences.
     */
    private static SharedPreferencesAccessor getAccessor() {
        Context context = ContextManager.getContext();
        SharedPreferences sharedPreferences = getPreferences();
        return new SharedPreferencesAccessor(context, sharedPreferences);
    }

    /**
     * The private helpers below take a string resource id, not a literal key, and pass it to the
     * accessor along with the context it was built with.
     */
    private static void setStringPreference(@StringRes int key, String value) {
        getAccessor().setSharedPreferencesString(key, value);
    }

    private static void setBooleanPreference(@StringRes int key, boolean value) {
        getAccessor().setSharedPreferencesBoolean(key, value);
    }

    private static void setIntegerPreference(@StringRes int key, int value) {
        getAccessor().setSharedPreferencesInteger(key, value);
    }

    private static boolean getBooleanPreference(@StringRes int key, boolean defaultValue) {
        return getAccessor().getSharedPreferencesBoolean(key, defaultValue);
    }

    private static int getIntPreference(@StringRes int key, int defaultValue) {
        return getAccessor().getSharedPreferencesInt(key, defaultValue);
    }

    /**
     * Reads a setting kept as a string and returns it as an int through the accessor; the callers
     * below pass their own fallback numbers.
     */
    private static int getIntFromStringPreference(@StringRes int key, int defaultValue) {
        return getAccessor().getSharedPreferencesIntFromString(key, defaultValue);
    }

    private static String getStringPreference(@StringRes int key, String defaultValue) {
        return getAccessor().getSharedPreferencesString(key, defaultValue);
    }

    private static int[] getIntArrayPreference(@StringRes int key) {
        return getAccessor().getSharedPreferencesIntArray(key);
    }

    /**
     * Static synchronized, so calls lock on the SharedPreferencesManager class; both the accessor
     * helpers and the raw-key methods get their store here.
     */
    public static synchronized SharedPreferences getPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(ContextManager.getContext());
    }

    //
    // Begin preferences
    //

    /**
     * Get if analytics tracking is allowed
     *
     * @return true if allowed, false otherwise
     */
    public static boolean getAnalyticsEnabled() {
        return getBooleanPreference(R.string.pref_key_allow_analytics, true);
    }

    /**
     * Image bucket sizes use the caller's name as a raw key, so each name has its own slot; an
     * absent entry reads as 400 in getImageBucketSize.
     */
    public static void setImageBucketSize(String name, int size) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt(name, size);
        editor.apply();
    }

    public static int getImageBucketSize(String name) {
        return getPreferences().getInt(name, 400);
    }

    /**
     * Counterpart of setLargestImageSizesTally under a caller-supplied key; reads 0 when nothing
     * has been stored.
     */
    public static int getLargestImageSizesTally(String name) {
        return getPreferences().getInt(name, 0);
    }

    public static void setLargestImageSizesTally(String name, int largestImageSizesTally) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt(name, largestImageSizesTally);
        editor.apply();
    }

    public static boolean getShouldSyncIfMobile() {
        return getBooleanPreference(R.string.pref_key_sync_on_mobile, false);
    }

    public static boolean getDownloadImages() {
        return getBooleanPreference(R.string.pref_key_sync_images, true);
    }

    /**
     * Autoplay is kept as a string, parsed here with Integer.valueOf; "1" gives
     * AUTO_PLAY_WIFI_ONLY, and a non-numeric string throws NumberFormatException, since nothing
     * here catches it.
     */
    public static int getAutoPlaySetting() {
        return Integer.valueOf(getStringPreference(R.string.pref_key_autoplay, "0"));
    }

    /**
     * Writes the same key that hasAccessibilityPromptBeenShown reads, which defaults to false.
     */
    public static void setAccessibilityPromptShown(boolean value) {
        setBooleanPreference(R.string.pref_key_accessibility_prompt, value);
    }

    /**
     * Reads the same key and default as getAccessibilityModeEnabled, so the two always agree.
     */
    public static boolean isAccessibilityEnabled() {
        return getBooleanPreference(R.string.pref_key_accessibility, false);
    }

    /**
     * Returns the latest version code of the app.
     */
    public static int getAppVersionCode() {
        // Returns 0 until setAppVersionCode has stored a value.
        return getIntPreference(R.string.app_version_code, 0);
    }

    /**
     * Updates the latest version code that has been installed on this device.
     */
    public static void setAppVersionCode(int versionCode) {
        setIntegerPreference(R.string.app_version_code, versionCode);
    }

    /**
     * Whether the layouts endpoint is set to the built-in file
     */
    public static boolean isLayoutFileBuiltIn() {
        // Calling equals on the resource string means a missing stored value gives false rather
        // than an exception.
        String built_in_string = ContextManager.getContext().getString(R.string.built_in);
        return built_in_string.equals(getStringPreference(R.string.pref_key_internal_endpoint_layouts, ""));
    }

    /**
     * Whether the policy endpoint is set to the built-in file
     */
    public static boolean isPolicyFileBuiltIn() {
        String built_in_string = ContextManager.getContext().getString(R.string.built_in);
        return built_in_string.equals(getStringPreference(R.string.pref_key_internal_endpoint_policy, ""));
    }

    public static String getUASEnvironment() {
        Context context = ContextManager.getContext();
        // UAS and sign-in environments share the policy_default_value resource as their fallback
        // when unset.
        String defaultValue = context.getString(R.string.policy_default_value);
        return getStringPreference(R.string.pref_key_internal_uas_environment, defaultValue);
    }

    public static String getSignInEnvironment() {
        Context context = ContextManager.getContext();
        String defaultValue = context.getString(R.string.policy_default_value);
        return getStringPreference(R.string.pref_key_internal_sign_in_environment, defaultValue);
    }

    public static String getIChefEnvironment() {
        return getStringPreference(R.string.pref_key_internal_endpoint_image_chef, "");
    }

    /**
     * Only the secure and insecure selector endpoints have their own keys; every other endpoint
     * reads the general media selector key. A null endPoint throws NullPointerException in the
     * switch.
     */
    public static String getMediaSelectorEnvironment(EndPointParams.EndPoint endPoint) {
        switch (endPoint) {
            case MEDIA_SELECTOR_SECURE:
                return getStringPreference(R.string.pref_key_internal_endpoint_media_selector_secure, "");
            case MEDIA_SELECTOR_INSECURE:
                return getStringPreference(R.string.pref_key_internal_endpoint_media_selector_insecure, "");
            default:
                return getStringPreference(R.string.pref_key_internal_endpoint_media_selector, "");
        }
    }

    public static String getSandBoxEndpoint() {
        return getStringPreference(R.string.pref_key_internal_sandbox_endpoint, "");
    }

    public static void setSandBoxEndpoint(String value) {
        setStringPreference(R.string.pref_key_internal_sandbox_endpoint, value);
    }

    /**
     * Resolves the resource id itself and reads with a null default, so a null result means the
     * key was never set.
     */
    public static String getEndpointSource(@StringRes int resId) {
        final String key = ContextManager.getContext().getString(resId);
        return getPreferences().getString(key, null);
    }

    public static boolean isAnalyticsSiteOverridden() {
        return getBooleanPreference(R.string.pref_key_internal_override_analytics_site, false);
    }

    public static String getAnalyticsSiteOverride() {
        return getStringPreference(R.string.pref_key_internal_analytics_site, "test");
    }

    /**
     * The fallback ad unit depends on device type: DeviceUtils.isTablet() true picks the tablet
     * test id, otherwise the mobile one.
     */
    public static String getAdUnitId() {
        String mobile = "Test_BBCNewsAppAndroid";
        String tablet = "Test_BBCNewsAppAndroidTablet";
        return getStringPreference(R.string.pref_key_internal_ad_unit_id, DeviceUtils.isTablet() ? tablet : mobile);
    }

    public static boolean isIndexRendererEnabled() {
        return getBooleanPreference(R.string.pref_key_index_renderer, false);
    }

    public static boolean isPopularIndexEnabled() {
        return getBooleanPreference(R.string.pref_key_popular_index, false);
    }

    public static boolean isVideoIndexEnabled() {
        return getBooleanPreference(R.string.pref_key_video_index, false);
    }

    /**
     * Stored under the literal key "launches"; reads 0 until setAppFirstLaunch runs, and the
     * setter overwrites any earlier value without checking it.
     */
    public static long getAppFirstLaunch() {
        return getPreferences().getLong("launches", 0);
    }

    public static void setAppFirstLaunch(long time) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putLong("launches", time);
        editor.apply();
    }

    /**
     * Last-opened and last-sync times use literal keys and read 0 when never written.
     */
    public static long getAppLastOpened() {
        return getPreferences().getLong("app_last_opened", 0);
    }

    public static void setAppLastOpened(long time) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putLong("app_last_opened", time);
        editor.apply();
    }

    public static long getLastAppSync() {
        return getPreferences().getLong("app_last_sync", 0);
    }

    public static void setLastAppSync(long time) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putLong("app_last_sync", time);
        editor.apply();
    }

    public static boolean isABLInteractorEnabled() {
        return getBooleanPreference(R.string.pref_key_abl_interactor, false);
    }

    public static boolean isAdvertTestModeEnabled() {
        return getBooleanPreference(R.string.pref_key_internal_test_adverts, false);
    }

    public static void setAdvertTestMode(boolean enabled) {
        setBooleanPreference(R.string.pref_key_internal_test_adverts, enabled);
    }

    public static boolean hasSMPComponentEnabled() {
        return getBooleanPreference(R.string.pref_key_internal_use_smp, false);
    }

    public static boolean hasAccessibilityPromptBeenShown() {
        return getBooleanPreference(R.string.pref_key_accessibility_prompt, false);
    }

    public static boolean getAccessibilityModeEnabled() {
        return getBooleanPreference(R.string.pref_key_accessibility, false);
    }

    public static void setAccessibilityModeEnabled(boolean value) {
        setBooleanPreference(R.string.pref_key_accessibility, value);
    }

    /**
     * The array format and its parsing live in the accessor; this only supplies the key.
     */
    public static int[] getNewstreamAdPosition() {
        return getIntArrayPreference(R.string.pref_key_internal_newstream_ad_positions);
    }

    /**
     * Both newstream ad settings fall back to fixed string defaults when unset.
     */
    public static String getNewstreamNativeTemplateId() {
        return getStringPreference(R.string.pref_key_internal_newstream_native_template_id, "10177338");
    }

    public static String getNewstreamSecondLevelAdUnit() {
        return getStringPreference(R.string.pref_key_internal_newstream_second_level_ad_unit, "news_newstream_content");
    }

    /**
     * The stored string is parsed as a float; "1.5" gives 1.5, and text such as "large" throws
     * NumberFormatException, which is caught and turned into 1.
     */
    public static float getFontSize() {
        try {
            return Float.parseFloat(getStringPreference(R.string.pref_key_font_size, "1"));
        }catch(NumberFormatException nfe) {
            return 1;
        }
    }

    public static void setFontSize(String size) {
        setStringPreference(R.string.pref_key_font_size, size);
    }

    /**
     * Returned as a string, so callers must parse the default or stored value themselves.
     */
    public static String getWidgetUpdatePeriod() {
        return getStringPreference(R.string.pref_key_widget_update_period, "3600000");
    }

    public static boolean getWidgetEnabled() {
        return getBooleanPreference(R.string.pref_key_show_widget, false);
    }

    /**
     * Tells a never-stored widget setting apart from a stored false, which getWidgetEnabled cannot
     * do because its default is also false.
     */
    public static boolean hasWidgetEnabledKey() {
        Context context = ContextManager.getContext();

        return getPreferences().contains(context.getString(R.string.pref_key_show_widget));
    }

    public static void setWidgetEnabled(boolean enabled) {
        setBooleanPreference(R.string.pref_key_show_widget, enabled);
    }

    /**
     * Uses a separate private preferences file named by a resource and the caller's context, not
     * the default store the other methods use.
     */
    public static SharedPreferences getWidgetSharedPreferences(Context context) {
        return context.getSharedPreferences(context.getString(R.string.pref_key_widget_shared_id), Context.MODE_PRIVATE);
    }

    /**
     * Float value under the literal key "userMessage"; reads 0 when unset.
     */
    public static float getUserMessage() {
        return getPreferences().getFloat("userMessage", 0f);
    }

    public static void setUserMessage(float value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putFloat("userMessage", value);
        editor.apply();
    }

    /**
     * The stored flag alone is not enough: both build flags must also be true, and the preference
     * is read first, before the && short-circuit checks the flags.
     */
    public static boolean isVendorModeEnabled() {
        return getBooleanPreference(R.string.pref_key_vendor_ads_enabled, false)
                && BuildConfigHelper.DISTRIBUTION_IS_INTERNAL
                && BuildConfigHelper.VERSION_IS_GNL;
    }

    public static void setVendorMode(boolean state) {
        setBooleanPreference(R.string.pref_key_vendor_ads_enabled, state);
    }

    /**
     * Unlike the rest of the class, these two are instance methods, so callers need a
     * SharedPreferencesManager object even though no instance state is used.
     */
    public String getInternalSettingsVendorUID() {
        return getStringPreference(R.string.pref_key_internal_vendor_id, "");
    }

    public String getVendorSettingsVendorUID() {
        return getStringPreference(R.string.pref_key_vendor_custom_uid, "");
    }

    public static boolean isMyNewsByTopicCarouselEnabled(){
        return getBooleanPreference(R.string.pref_key_my_news_by_topic_carousel, false);
    }

    /**
     * Follow-error flags are keyed by the caller's string and read false when absent.
     */
    public static boolean getHasAddFollowError(String key){
        return getPreferences().getBoolean(key, false);
    }

    public static void setHasAddFollowError(String key, boolean hasError){
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(key, hasError);
        editor.apply();
    }

    public static void setMyNewsByTopicCarousel(boolean enabled) {
        setBooleanPreference(R.string.pref_key_my_news_by_topic_carousel, enabled);
    }

    /**
     * Reads the key directly from the resource rather than through the helper, but with the same
     * key and default false that setChrysalisOnboardingEnabled writes.
     */
    public static boolean isChrysalisOnboardingEnabled() {
        return getPreferences().getBoolean(ContextManager.getContext().getString(R.string.pref_chrysalis_onboarding), false);
    }

    /**
     * The boxed Boolean is unboxed when passed on, so a null argument throws NullPointerException.
     */
    public static void setChrysalisOnboardingEnabled(Boolean value) {
        setBooleanPreference(R.string.pref_chrysalis_onboarding, value);
    }

    public static boolean getVideoPrerollAdvertsEnabled() {
        return getBooleanPreference(R.string.pref_key_internal_video_pre_roll_enabled, true);
    }

    public static boolean getArticleAdvertsEnabled() {
        return getBooleanPreference(R.string.pref_key_internal_article_adverts_enabled, true);
    }

    public static boolean getInterstitialAdvertsEnabled() {
        return getBooleanPreference(R.string.pref_key_internal_interstitials_enabled, true);
    }

    /**
     * Passes Integer.MAX_VALUE as the fallback per-session count; the frequency below falls back
     * to 0.
     */
    public static int getInterstitialAdsPerSession() {
        return getIntFromStringPreference(R.string.pref_key_internal_interstitial_ads_per_session, Integer.MAX_VALUE);
    }

    public static int getInterstitialFrequency() {
        return getIntFromStringPreference(R.string.pref_key_internal_interstitial_frequency, 0);
    }

    /**
     * MyNews By Topic layout caching
     */
    public static boolean getLoadedCompactAtLeastOnce() {
        // The key string must stay exactly as spelled, "oonce" included, or values already stored
        // would no longer be found.
        return getPreferences().getBoolean("loaded_compact_layouts_at_least_oonce", false);
    }

    /**
     * Only ever writes true; nothing here clears the flag again.
     */
    public static void setLoadedCompactAtLeastOnce() {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean("loaded_compact_layouts_at_least_oonce", true);
        editor.apply();
    }

    /**
     * Each layout has its own banner and MPU position keys; the fallbacks are 1 and 3, except
     * by-time compact, which uses 2 and 7.
     */
    public static int getMyNewsByTopicBannerAdPositionCompact() {
        return getIntFromStringPreference(R.string.pref_key_internal_my_news_by_topic_banner_position_compact, 1);
    }

    public static int getMyNewsByTopicMpuAdPositionCompact() {
        return getIntFromStringPreference(R.string.pref_key_internal_my_news_by_topic_mpu_position_compact, 3);
    }

    public static int getMyNewsByTopicBannerAdPosition() {
        return getIntFromStringPreference(R.string.pref_key_internal_my_news_by_topic_banner_position, 1);
    }

    public static int getMyNewsByTopicMpuAdPosition() {
        return getIntFromStringPreference(R.string.pref_key_internal_my_news_by_topic_mpu_position, 3);
    }

    public static int getMyNewsByTopicBannerAdPositionCarousel() {
        return getIntFromStringPreference(R.string.pref_key_internal_my_news_by_topic_banner_position_carousel, 1);
    }

    public static int getMyNewsByTopicMpuAdPositionCarousel() {
        return getIntFromStringPreference(R.string.pref_key_internal_my_news_by_topic_mpu_position_carousel, 3);
    }

    public static int getMyNewsByTimeBannerAdPosition() {
        return getIntFromStringPreference(R.string.pref_key_internal_my_news_by_time_banner_position, 1);
    }

    public static int getMyNewsByTimeMpuAdPosition() {
        return getIntFromStringPreference(R.string.pref_key_internal_my_news_by_time_mpu_position, 3);
    }

    public static int getMyNewsByTimeBannerAdPositionCompact() {
        return getIntFromStringPreference(R.string.pref_key_internal_my_news_by_time_banner_position_compact, 2);
    }

    public static int getMyNewsByTimeMpuAdPositionCompact() {
        return getIntFromStringPreference(R.string.pref_key_internal_my_news_by_time_mpu_position_compact, 7);
    }

    public static boolean getIndexAndMyNewsAdvertsEnabled() {
        return getBooleanPreference(R.string.pref_key_internal_index_adverts_enabled, true);
    }

    public static int getArticleBannerAdPosition() {
        return getIntFromStringPreference(R.string.pref_key_internal_article_advert_banner_position, 1);
    }

    public static int getArticleMpuAdPosition() {
        return getIntFromStringPreference(R.string.pref_key_internal_article_advert_mpu_position, 3);
    }

    /**
     * Prompt state is an int under the literal key "push_first_ask";
     * getPushNotificationPromptShown reads 0 when unset.
     */
    public static void setPushNotificationPromptShown(int value) {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt("push_first_ask", value);
        editor.apply();
    }

    public static int getPushNotificationPromptShown() {
        return getPreferences().getInt("push_first_ask", 0);
    }

    /**
     * Same direct-read pattern as isChrysalisOnboardingEnabled, paired with
     * setChrysalisModeEnabled, which also unboxes its Boolean.
     */
    public static boolean isChrysalisEnabled() {
        return getPreferences().getBoolean(ContextManager.getContext().getString(R.string.pref_chrysalis_mode), false);
    }

    public static void setChrysalisModeEnabled(Boolean value) {
        setBooleanPreference(R.string.pref_chrysalis_mode, value);
    }

    public static boolean getVariantTestingEnabled() {
        return getBooleanPreference(R.string.pref_key_internal_enable_variant_testing, false);
    }

    public static boolean getVariantTestingEditorEnabled() {
        return getBooleanPreference(R.string.pref_key_internal_enable_variant_testing_editor, false);
    }

    public static boolean hasTestNewstreamContent() {
        return getPreferences().getBoolean(
                ContextManager.getContext().getString(R.string.pref_key_test_newstream_content), false);
    }

    public static int getMyNewsTabPreference() {
        return getIntPreference(R.string.pref_key_myn_tab_preference, 0);
    }

    /**
     * When no by-topic value is stored, the result follows the tab preference: tab 0 (also its
     * unset value) gives true, tab 1 gives false. The tab preference is read even when a stored
     * value exists.
     */
    public static boolean isMyNewsByTopic() {
        return getBooleanPreference(R.string.pref_key_myn_by_topic, getMyNewsTabPreference() == 0);
    }

    /**
     * Visual Journalism preferences
     */

    public static String getVisualJournalismBaseUrl() {
        // Null fallbacks here mean callers receive null for an unset URL or query.
        return getStringPreference(R.string.pref_key_internal_visual_journalism_base_url, null);
    }

    public static String getArticleLoadQuery() {
        return getStringPreference(R.string.pref_key_vj_article, null);
    }

    public static void setArticleLoadQuery(String articleQuery) {
        setStringPreference(R.string.pref_key_vj_article, articleQuery);
    }

    /**
     * Carousel takes priority over compact, so both set gives "carousels"; neither set gives
     * "standard". Keys are resolved with the caller's context.
     */
    public static String getMyNewsInterface(Context context) {
        if (getPreferences().getBoolean(context.getString(R.string.pref_key_my_news_by_topic_carousel), false)) {
            return "carousels";
        } else if (getPreferences().getBoolean(context.getString(R.string.pref_key_compact_mode), false)) {
            return "compact";
        } else {
            return "standard";
        }
    }

    /**
     * Survey records are stored as longs keyed by survey id; the reader supplies its own default
     * for an unseen id.
     */
    public static void setShownSurvey(String id, long epoch) {
        SharedPreferences.Editor e = getPreferences().edit();
        e.putLong(id, epoch);
        e.apply();
    }

    public static long getShownSurvey(String id, long defaultValue) {
        return getPreferences().getLong(id, defaultValue);
    }

}
