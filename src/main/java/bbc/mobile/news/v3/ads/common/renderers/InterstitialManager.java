package bbc.mobile.news.v3.ads.common.renderers;

/**
 * Interstitial adverts of the session. Adverts are off in this app (AdvertModule binds no-op
 * providers), so there is no session state to reset.
 */
public class InterstitialManager {

    public void resetSession() {
    }
}
