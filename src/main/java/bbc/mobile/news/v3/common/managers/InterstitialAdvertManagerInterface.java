package bbc.mobile.news.v3.common.managers;

import bbc.mobile.news.v3.common.provider.AdvertStatusProvider;
import bbc.mobile.news.v3.model.content.ItemContent;

public interface InterstitialAdvertManagerInterface {

    void registerAppForegrounded();

    /**
     * Starts the process of potentially displaying an interstitial as the user
     * enters the given screen.
     */
    void potentiallyShowInterstitial(AdvertStatusProvider activityStatusProvider, ItemContent content);

    void resetInterstitialAd();

}
