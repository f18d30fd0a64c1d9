/*
 * Adds story-specific analytics values on top of NewstreamAnalyticsDelegate, which receives the
 * newstream id, the state and the item title through its constructor. Custom data adds item
 * fields, a fixed format and an advertising flag; close labels add only the media id; the counter
 * name comes from the item.
 */
package bbc.mobile.news.v3.ui.newstream.items.story;

import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.ui.newstream.items.NewstreamAnalyticsDelegate;

import java.util.HashMap;

/**
 * A {@link NewstreamAnalyticsDelegate} implementation that is story item specific.
 */
class StoryItemNewstreamAnalyticsDelegate extends NewstreamAnalyticsDelegate {

    private final NewstreamItem item;
    private final NewstreamMeta meta;

    public StoryItemNewstreamAnalyticsDelegate(NewstreamMeta meta, ItemState state,
            NewstreamItem item) {
        // Both meta and item are read here, so neither may be null.
        super(meta.getNewstreamId(), state, item.getTitle());
        this.item = item;
        this.meta = meta;
    }

    @Override
    public void appendCustomAnalyticsData(HashMap<String, String> customData) {
        customData.put("page_type", item.getPageType());
        customData.put("b_ap_homeindex", item.getSection());
        // Always "video", whatever the item.
        customData.put("b_av_format", "video");
        customData.put("media_id", item.getVPID());
        // The meta's advertising flag is sent as the string "1" or "0".
        customData.put("b_ap_ad_enabled",
                meta.isAdvertisingAllowed() ? "1" : "0");
    }

    @Override
    public void appendCustomCloseAnalyticsLabels(HashMap<String, String> labels) {
        labels.put("media_id", item.getVPID());
    }

    @Override
    public String getCounterName() {
        return item.getCountername();
    }

}
