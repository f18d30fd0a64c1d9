/*
 * Exposes an item's analytics, which may be null.
 */
package bbc.mobile.news.v3.ui.newstream.items;

import androidx.annotation.Nullable;

public interface NewstreamAnalyticsProvider {

    @Nullable
    NewstreamItemAnalytics getNewstreamItemAnalytics();
}
