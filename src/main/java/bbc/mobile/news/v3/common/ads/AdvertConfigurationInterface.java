/*
 * Read-only contract for advertising settings that other ad code queries; several getters take a
 * newstream instance id or tablet and landscape flags, so results can differ per feed and per
 * device layout.
 */
package bbc.mobile.news.v3.common.ads;

import androidx.annotation.Nullable;

import java.util.HashMap;

public interface AdvertConfigurationInterface {
    /**
     * Only this getter is marked nullable, so callers must check the vendor id for null.
     */
    @Nullable
    String getVendorUID();

    HashMap<String, Object> getCustomTargeting();

    boolean getVideoPreRollAdsEnabled();

    boolean getInlineArticleAdsEnabled();

    boolean getInterstitialAdsEnabled();

    int getMaxInterstitialAdsPerSession();

    long getInterstitialAdsFrequencySeconds();

    String getNewstreamInstanceNativeAdTemplate(String newstreamInstanceId);

    String getNewstreamInstanceSecondLevelAdUnit(String newstreamInstanceId);

    int[] getNewstreamInstanceAdPositions(String newstreamInstanceId);

    boolean getBannerAdsEnabled();

    int getArticleBannerPosition();

    int getArticleMpuPosition();

    String getAdsUnitID(boolean tablet);

    int getAdsMyNewsByTimeBannerPosition(boolean tablet);

    int getAdsMyNewsByTimeMpuPosition(boolean tablet);

    int getAdsMyNewsByTopicBannerPosition(boolean tablet, boolean landscape);

    int getAdsMyNewsByTopicMpuPosition(boolean tablet, boolean landscape);
}
