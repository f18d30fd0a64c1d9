package bbc.mobile.news.v3.fragments.managetopics;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import bbc.mobile.news.v3.fragments.FragmentStatsDelegate;
import bbc.mobile.news.v3.model.content.ItemContent;

import uk.co.quarator.analytics.TrackingService;

/**
 * Provides a fragment stats delegate which forwards the stats calls in
 * {@link FragmentStatsDelegate} to a delegate provided by the parent fragment.
 */
class DelegateToParentFragmentStatsDelegate implements TopicFragmentStatsDelegate {


    /**
     * If the parent fragment is able to provide
     * {@link TopicFragmentStatsDelegate} instances then it can implement this
     * interface to return the appropriate delegate. Calls are no-ops if it is not
     * implemented.
     */
    interface ParentStatsDelegateProvider {


        /**
         * The stats delegate to which calls will be redirected for stats.
         *
         * @return the parent's {@link TopicFragmentStatsDelegate}.
         */
        TopicFragmentStatsDelegate getParentStatsDelegate();
    }

    /**
     * The parent is looked up on every call rather than cached, so a reparented or detached
     * fragment is handled each time.
     */
    private final Fragment fragment;

    DelegateToParentFragmentStatsDelegate(Fragment fragment) {

        this.fragment = fragment;
    }

    /**
     * Null when the fragment is detached or its parent does not implement
     * ParentStatsDelegateProvider. With no parent, instanceof is false. The provider's own result
     * may also be null.
     */
    @Nullable
    private TopicFragmentStatsDelegate findParentDelegate() {

        TopicFragmentStatsDelegate parentDelegate = null;

        if (!fragment.isDetached() && fragment.getParentFragment() instanceof ParentStatsDelegateProvider) {
            parentDelegate = ((ParentStatsDelegateProvider) fragment.getParentFragment()).getParentStatsDelegate();
        }

        return parentDelegate;
    }

    /**
     * Lifecycle and setup calls are dropped; only the reporting calls below reach the parent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        // no-op
    }

    @Override
    public void onBackgroundRefresh() {

        FragmentStatsDelegate parentDelegate = findParentDelegate();
        if (parentDelegate != null) parentDelegate.onBackgroundRefresh();
    }

    @Override
    public void onPause() {

        // no-op
    }

    @Override
    public void onDragAction() {

        FragmentStatsDelegate parentDelegate = findParentDelegate();
        if (parentDelegate != null) parentDelegate.onDragAction();
    }

    @Override
    public void onManualRefresh(boolean sandboxAsset) {

        FragmentStatsDelegate parentDelegate = findParentDelegate();
        if (parentDelegate != null) parentDelegate.onManualRefresh(sandboxAsset);
    }

    @Override
    public void setUserVisibleHint(final boolean isVisible) {

        // no-op
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

        // no-op
    }

    /**
     * The item is handed to the parent as is.
     */
    @Override
    public void onPotentiallyReportPageView(ItemContent item) {

        FragmentStatsDelegate parentDelegate = findParentDelegate();
        if (parentDelegate != null) parentDelegate.onPotentiallyReportPageView(item);
    }

    @Override
    public void onPotentiallyReportPageView() {

        FragmentStatsDelegate parentDelegate = findParentDelegate();
        if (parentDelegate != null) parentDelegate.onPotentiallyReportPageView();
    }

    @Override
    public void setAnalyticsService(TrackingService analyticsService) {

        // no-op
    }

    @Override
    public void setItemContent(ItemContent item) {

        // no-op
    }
}
