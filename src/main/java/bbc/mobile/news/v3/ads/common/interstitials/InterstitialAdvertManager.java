/*
 * Implements the interstitial manager contract with empty methods: showing a possible
 * interstitial, recording a return to the foreground and resetting the ad all return at once and
 * ignore their arguments.
 */
package bbc.mobile.news.v3.ads.common.interstitials;

import bbc.mobile.news.v3.common.managers.InterstitialAdvertManagerInterface;
import bbc.mobile.news.v3.common.provider.AdvertStatusProvider;
import bbc.mobile.news.v3.model.content.ItemContent;

public class InterstitialAdvertManager implements InterstitialAdvertManagerInterface {
    @Override
    public void potentiallyShowInterstitial(AdvertStatusProvider advertStatusProvider, ItemContent itemContent) {
    }

    @Override
    public void registerAppForegrounded() {
    }

    @Override
    public void resetInterstitialAd() {
    }
}
