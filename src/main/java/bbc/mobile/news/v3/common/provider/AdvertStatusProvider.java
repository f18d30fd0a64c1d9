package bbc.mobile.news.v3.common.provider;

/**
 * Each flag is its own call, and this contract does not say that the page or video flags imply
 * getAdsEnabled().
 */
public interface AdvertStatusProvider {
    /**
     * Whether all ads are enabled in the app
     *
     * @return true if all ads are enabled
     */
    boolean getAdsEnabled();

    /**
     * Whether all ads are enabled for the articles page
     *
     * @return true if article ads are enabled
     */
    boolean getArticleAdsEnabled();

    /**
     * Whether all ads are enabled for the index screens
     *
     * @return true if index ads are enabled
     */
    boolean getIndexAdsEnabled();

    /**
     * Whether the interstitial ad will be displayed based on the correct conditions
     *
     * @return whether interstitial will be displayed
     */
    boolean getInterstitialAdsEnabled();

    /**
     * Whether video related pre-roll ads are enabled in the app
     *
     * @return true if pre roll ads are enabled
     */
    boolean getVideoPreRollAdsEnabled();
}
