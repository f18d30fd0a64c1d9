/*
 * Exposes an item's analytics: close labels, a general data map, and its counter name.
 */
package bbc.mobile.news.v3.ui.newstream.items;

import java.util.HashMap;

public interface NewstreamItemAnalytics {
    HashMap<String, String> getCloseAnalyticsLabels();
    HashMap<String, String> getAnalyticsData();
    String getCounterName();
}
