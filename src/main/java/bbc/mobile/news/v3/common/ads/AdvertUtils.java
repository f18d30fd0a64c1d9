package bbc.mobile.news.v3.common.ads;

import bbc.mobile.news.v3.common.R;
import bbc.mobile.news.v3.common.util.DeviceUtils;

/**
 * A helper class for advertisements.
 */
public class AdvertUtils {

    /**
     * Returns the layout id for the banner advert based on the device type.
     */
    public static int getBannerContainerLayoutIdForFullScreenWidth() {
        return DeviceUtils.isLargeTablet() ? R.layout.gnl_leaderboard_container : R.layout.gnl_banner_container;
    }

    /**
     * Turns hyphens into underscores, so "news-story" becomes "news_story". Null gives an empty
     * string.
     */
    public static String getFormattedAssetType(String assetType) {
        if (assetType != null) {
            return assetType.replace("-", "_");
        }
        return "";
    }
}
