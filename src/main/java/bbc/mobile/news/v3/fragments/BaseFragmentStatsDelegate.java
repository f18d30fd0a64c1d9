package bbc.mobile.news.v3.fragments;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import bbc.mobile.news.v3.common.AppState;
import bbc.mobile.news.v3.common.analytics.AnalyticsServiceUtils;
import bbc.mobile.news.v3.model.content.ItemContent;

import uk.co.quarator.analytics.TrackingService;

/**
 * Default implementation of the FragmentStatsDelegate.
 */
public class BaseFragmentStatsDelegate implements FragmentStatsDelegate {

    private final String pageName;
    private final String pageSection;
    private final Fragment fragment;
    private TrackingService trackingService;
    /**
     * Stops the same visit being reported twice. Saved as "sent_pageview" so it survives
     * recreation.
     */
    private boolean pageViewSent;
    @Nullable
    private ItemContent itemContent;

    public BaseFragmentStatsDelegate(Fragment fragment, String pageName, String pageSection) {
        this.fragment = fragment;
        this.pageName = pageName;
        this.pageSection = pageSection;
    }

    /**
     * Possibly clear the flag for sent pageview.
     */
    private void clearSentFlagIfLeaving() {
        // A configuration change keeps the flag. Any other pause or hide clears it, so the next
        // visit reports again.
        if (isLeaving()) {
            pageViewSent = false;
        }
    }

    /**
     * Dragging has started action.
     */
    @Override
    public void onDragAction() {
        // Default behaviour does nothing
    }

    /**
     * Background refresh has started action.
     */
    @Override
    public void onBackgroundRefresh() {
        // A background refresh counts as new content, so the next visible moment reports again.
        pageViewSent = false;
    }

    /**
     * Initialise some state for this delegate.
     */
    @Override
    public void onCreate(final Bundle bundle) {
        if (bundle != null) {
            pageViewSent = bundle.getBoolean("sent_pageview");
        }

    }

    /**
     * Manual refresh action.
     */
    @Override
    public void onManualRefresh(boolean sandboxItem) {
        // Default behaviour does nothing
    }

    /**
     * Set the analytics service action.
     */
    @Override
    public void setAnalyticsService(TrackingService trackingService) {
        this.trackingService = trackingService;
    }

    /**
     * Set the current item content.
     */
    @Override
    public void setItemContent(@Nullable ItemContent itemContent) {
        this.itemContent = itemContent;
    }

    /**
     * Set user visible hint action.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (isVisibleToUser) {
            // Reports only when something identifies the page.
            if (itemContent != null || pageName != null || pageSection != null) {
                onPotentiallyReportPageView();
            }
        } else {
            clearSentFlagIfLeaving();
        }
    }

    /**
     * Save whether the page view was sent.
     */
    @Override
    public void onSaveInstanceState(final Bundle outState) {
        if (outState != null) {
            outState.putBoolean("sent_pageview", pageViewSent);
        }
    }

    /**
     * Pause the page.
     */
    @Override
    public void onPause() {
        clearSentFlagIfLeaving();
    }

    /**
     * Check if need to post the page view.
     */
    @Override
    public void onPotentiallyReportPageView() {
        onPotentiallyReportPageView(null);
    }

    /**
     * Check if need to post the page view with the current content.
     */
    @Override
    public void onPotentiallyReportPageView(final ItemContent itemContent) {
        if (shouldReportPageViews() && shouldSendStats() && !pageViewSent) {
            // The flag is set before the check below, so that exception leaves the page marked as
            // sent.
            pageViewSent = true;
            // The first page view reported ends the cold start.
            if (AppState.get().isColdStart()) {
                AppState.get().setColdStart(false);
            }
            final ItemContent content = itemContent != null ? itemContent : this.itemContent;
            if (content == null && pageName == null && pageSection == null) {
                throw new RuntimeException("Cannot send page view when all fields are null");
            }
            AnalyticsServiceUtils.trackPageView(trackingService, content);
            onPageViewReported();
        }
    }

    /**
     * Action reporting the page view.
     */
    protected void onPageViewReported() {
        // Default implementation does nothing
    }

    /**
     * Decide if page view should be reported.
     */
    protected boolean shouldReportPageViews() {
        // Default yes
        return true;
    }

    /**
     * Check if the user is leaving so the sent flag should be cleared.
     */
    private boolean isLeaving() {
        // True when detached, without an activity, or when the activity is not just changing
        // configuration.
        return fragment.isDetached() || fragment.getActivity() == null || !fragment.getActivity().isChangingConfigurations();
    }

    /**
     * Check if statistics should be sent.
     */
    protected boolean shouldSendStats() {
        // Sends only while attached to an activity and visible to the user.
        return !fragment.isDetached() && fragment.getUserVisibleHint() && fragment.getActivity() != null;
    }
}
