package bbc.mobile.news.v3.common.ads;

/**
 * Communicates the results of a Advert API request.
 */
public interface AdCallback {
    /**
     * Callback to notify the listener that the advert has either loaded or failed.
     */
    void onAdRequestSucceeded();
}
