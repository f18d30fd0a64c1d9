/*
 * Supplies an advert configuration that turns every ad feature off. Each enabled flag is false,
 * each count, interval and article position is 0, and each My News position is -1. Ad position
 * lists are empty, the newstream strings are empty, and the ad unit and vendor IDs are null. The
 * AdvertParams given to the constructor affect none of these results.
 */
package bbc.mobile.news.v3.ads.common.config;

import bbc.mobile.news.v3.common.ads.AdvertConfigurationInterface;
import com.quarator.news.remoteconfiguration.model.AdvertParams;

import java.util.HashMap;

public class AdvertConfiguration implements AdvertConfigurationInterface {
    public AdvertConfiguration(AdvertParams adParams) {

    }

    @Override
    public HashMap<String, Object> getCustomTargeting() {
        // A fresh map is built on each call, so a caller that adds targeting entries changes only
        // its own copy.
        return new HashMap<>();
    }

    @Override
    public int getAdsMyNewsByTimeBannerPosition(boolean isDuplicate) {
        // Returns -1 whatever isDuplicate is, and the other three My News position getters do the
        // same.
        return -1;
    }

    @Override
    public int getAdsMyNewsByTimeMpuPosition(boolean isDuplicate) {
        return -1;
    }

    @Override
    public int getAdsMyNewsByTopicBannerPosition(boolean isIndividualLayout, boolean isDuplicate) {
        return -1;
    }

    @Override
    public int getAdsMyNewsByTopicMpuPosition(boolean isIndividualLayout, boolean isDuplicate) {
        return -1;
    }

    @Override
    public String getAdsUnitID(boolean isIndividualLayout) {
        // Returns null, while the newstream unit and template getters return an empty string, so
        // callers see both forms of "no value".
        return null;
    }

    @Override
    public int getArticleBannerPosition() {
        return 0;
    }

    @Override
    public int getArticleMpuPosition() {
        return 0;
    }

    @Override
    public boolean getBannerAdsEnabled() {
        return false;
    }

    @Override
    public boolean getInlineArticleAdsEnabled() {
        return false;
    }

    @Override
    public boolean getInterstitialAdsEnabled() {
        return false;
    }

    @Override
    public long getInterstitialAdsFrequencySeconds() {
        return 0;
    }

    @Override
    public int getMaxInterstitialAdsPerSession() {
        return 0;
    }

    @Override
    public int[] getNewstreamInstanceAdPositions(String newstreamContext) {
        return new int[0];
    }

    @Override
    public String getNewstreamInstanceNativeAdTemplate(String newstreamContext) {
        return "";
    }

    @Override
    public String getNewstreamInstanceSecondLevelAdUnit(String adSuffix) {
        return "";
    }

    @Override
    public String getVendorUID() {
        return null;
    }

    @Override
    public boolean getVideoPreRollAdsEnabled() {
        return false;
    }
}
