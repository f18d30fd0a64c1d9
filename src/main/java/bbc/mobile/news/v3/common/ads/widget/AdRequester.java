/*
 * Contract for issuing an ad request for the given ids and targeting, with the outcome reported
 * through the listener's success or failure callback.
 */
package bbc.mobile.news.v3.common.ads.widget;

import java.util.HashMap;

public interface AdRequester {

    void makeRequest(AdRequestListener adRequestListener, String identifier, String assetId, String pageType, HashMap<String, Object> customTargeting);

    interface AdRequestListener {

        void onAdRequestSucceeded();

        void onAdRequestFailed();
    }
}
