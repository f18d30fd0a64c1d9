/*
 * Base class for newstream item analytics. It fixes position, total, placement and app context
 * when it is built. Each call to getAnalyticsData or getCloseAnalyticsLabels puts these under four
 * shared keys in a new map, then a subclass hook adds its own entries. Both getters are final, so
 * subclasses can change the output only through the hooks.
 */
package bbc.mobile.news.v3.ui.newstream.items;

import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.item.newstream.NewstreamMeta;

import java.util.HashMap;

public abstract class NewstreamAnalyticsDelegate implements NewstreamItemAnalytics {

    private final int position;
    private final int total;
    private final String placement;
    private final String appContext;


    protected NewstreamAnalyticsDelegate(String appContext, ItemState state, String placement) {
        // The state index is zero-based, so index 0 is reported as position "1".
        position = state.getCurrentIndex() + 1;
        total = state.getTotal();
        this.placement = placement;
        this.appContext = appContext;
    }

    /**
     * This constructor takes the position as given, with no +1, and uses the newstream id from the
     * metadata as the app context.
     */
    protected NewstreamAnalyticsDelegate(NewstreamMeta meta, int currentNewstreamPosition, int currentNewstreamTotal, String placement) {
        position = currentNewstreamPosition;
        total = currentNewstreamTotal;
        this.placement = placement;
        appContext = meta.getNewstreamId();
    }

    public abstract void appendCustomAnalyticsData(HashMap<String, String> map);

    public void appendCustomCloseAnalyticsLabels(HashMap<String, String> labels) {
    }

    private HashMap<String, String> buildBaseAnalyticsData() {
        HashMap<String, String> map = new HashMap<>();

        map.put("ten_to_watch_position", String.valueOf(position));
        map.put("ten_to_watch_total", String.valueOf(total));
        map.put("b_ap_st_pl", placement);
        map.put("app_context", appContext);

        return map;
    }

    @Override
    public final HashMap<String, String> getAnalyticsData() {
        HashMap<String, String> map = buildBaseAnalyticsData();
        // The hook runs after the base keys are written, so a subclass that puts one of the same
        // keys replaces its value.
        appendCustomAnalyticsData(map);
        return map;
    }

    @Override
    public final HashMap<String, String> getCloseAnalyticsLabels() {
        HashMap<String, String> map = buildBaseAnalyticsData();
        appendCustomCloseAnalyticsLabels(map);
        return map;
    }

    @Override
    public String getCounterName() {
        return null;
    }
}
