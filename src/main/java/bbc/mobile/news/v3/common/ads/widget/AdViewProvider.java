/*
 * Ad backend abstraction that makes ad requests through AdRequester and builds the Android View
 * that shows an ad from an AdViewCreationData, while also following pause, resume and destroy
 * events.
 */
package bbc.mobile.news.v3.common.ads.widget;

import android.content.Context;
import android.view.View;

public interface AdViewProvider extends AdRequester {

    View createAdView(Context context, AdViewCreationData adViewCreationData);

    void onPause();

    void onResume();

    void onDestroy();

    class AdViewCreationData {

        /**
         * Only adUnitSize is final; the other fields stay public and mutable after construction.
         */
        public final AdUnitSize adUnitSize;
        public String iStatsAssetId;
        public String shareUrl;
        public String iStatsPageType;
        public String[] ids;
        public String adUnitId;

        public AdViewCreationData(AdUnitSize adUnitSize,
                                  String iStatsAssetId,
                                  String shareUrl,
                                  String iStatsPageType,
                                  String[] ids,
                                  String adUnitId) {
            this.adUnitSize = adUnitSize;
            this.iStatsAssetId = iStatsAssetId;
            this.shareUrl = shareUrl;
            this.iStatsPageType = iStatsPageType;
            this.ids = ids;
            this.adUnitId = adUnitId;
        }

        public boolean isValid() {
            // Neither ids nor adUnitSize is checked, so data with a null ids array still counts as
            // valid.
            return iStatsAssetId != null && shareUrl != null && adUnitId != null;
        }
    }

}
