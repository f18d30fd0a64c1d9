/*
 * Contract for an embeddable advert view: initialise receives the size id, data helper,
 * identifiers and the AdViewProvider that creates the underlying view, and the host then forwards
 * lifecycle and visibility events.
 */
package bbc.mobile.news.v3.common.ads.widget;

import bbc.mobile.news.v3.common.ads.AdCallback;
import bbc.mobile.news.v3.common.ads.AdDataHelper;

public interface AdView {
    void initialise(boolean isShowing, int adUnitSize, AdDataHelper adDataHelper, String identifier, String assetId, String pageType, String[] ids, AdViewProvider adViewProvider);

    void setItemContent(String identifier, String assetId, String pageType, String[] ids);

    void onPause();

    void onResume();

    void onSetUserVisibleHint(boolean visible);

    void onDestroy();

    void setAdCallbackAndHide(AdCallback adCallback);
}
