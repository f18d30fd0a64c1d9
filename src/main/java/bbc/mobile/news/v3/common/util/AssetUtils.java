package bbc.mobile.news.v3.common.util;

/**
 * Util for utility methods relating to android assets.
 *
 */

public class AssetUtils {
    /**
     * Prepend an asset path to get a URL that Android resolves against the APK's assets folder.
     */
    public static final String ASSET_FILE_PREFIX = "file:///android_asset/";
}
