/*
 * Lists the calls a fragment forwards to its page-view statistics helper: lifecycle and visibility
 * events, refresh and drag actions, the tracking service and current content, and requests to
 * report a page view.
 */
package bbc.mobile.news.v3.fragments;

import android.os.Bundle;

import bbc.mobile.news.v3.model.content.ItemContent;

import uk.co.quarator.analytics.TrackingService;

public interface FragmentStatsDelegate {
    void onDragAction();

    void onBackgroundRefresh();

    void onCreate(Bundle savedInstanceState);

    void onManualRefresh(boolean sandboxAsset);

    void setAnalyticsService(TrackingService trackingService);

    void setItemContent(ItemContent itemContent);

    void setUserVisibleHint(boolean isUserVisible);

    void onSaveInstanceState(Bundle outState);

    void onPause();

    void onPotentiallyReportPageView();

    void onPotentiallyReportPageView(ItemContent itemContent);
}
