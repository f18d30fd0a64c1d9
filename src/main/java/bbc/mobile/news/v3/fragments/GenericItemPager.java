/*
 * Shows a swipeable series of content items in a ViewPager and sends a page-view analytics event
 * for each page the user lands on. newInstance packs the items, one page-view record per page, a
 * start position and a parent title into the fragment arguments. onCreate unpacks them into an
 * AssetPagerAdapter and a SendStatsOnPageChange listener. onCreateView attaches both to the pager
 * and moves to the start position. The lifecycle callbacks toggle the listener's paused flag, so
 * no page views are sent between onPause and the next onResume, nor while the view is rebuilt from
 * saved state.
 */
package bbc.mobile.news.v3.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.analytics.AnalyticsServiceUtils;
import bbc.mobile.news.v3.common.net.ImageManager;
import bbc.mobile.news.v3.common.prompt.PromptManager;
import bbc.mobile.news.v3.ui.common.model.ItemContentMetadata;
import bbc.mobile.news.v3.util.LocaleUtils;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import uk.co.quarator.analytics.TrackingService;

public class GenericItemPager extends PagerFragment {
    /**
     * The lists are copied into ArrayLists because Bundle stores parcelable lists only in that
     * form. pageViewMetadata is indexed by pager position, so it has to line up one-to-one with
     * items.
     */
    @NonNull public static GenericItemPager newInstance(List<ItemContentMetadata> items, List<AnalyticsServiceUtils.ParceledPageView> pageViewMetadata, int listItemPosition, String parent) {
        GenericItemPager genericItemPager = new GenericItemPager();
        Bundle args = new Bundle();
        args.putParcelableArrayList("items", new ArrayList<>(items));
        args.putParcelableArrayList("pageViewMetadata", new ArrayList<>(pageViewMetadata));
        args.putInt("item_position", listItemPosition);
        args.putString("parent", parent);
        genericItemPager.setArguments(args);
        return genericItemPager;
    }
    private String parentName;

    @Inject TrackingService trackingService;
    @Inject PromptManager promptManager;
    @Inject ImageManager imageManager;

    private AssetPagerAdapter pagerAdapter;
    protected ViewPager mViewPager;
    private SendStatsOnPageChange statsListener;

    public int getPosition() {
        return mViewPager.getCurrentItem();
    }

    @Override
    public String getTitle() {
        // A missing "parent" argument falls back to the localized back label; onViewCreated also
        // uses the result as the activity title.
        return parentName == null ? getString(R.string.back) : parentName;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so trackingService is set before onCreate builds
        // the stats listener from it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setHasOptionsMenu(true);

        Bundle args = getArguments();
        ArrayList<ItemContentMetadata> items = args.getParcelableArrayList("items");
        ArrayList<AnalyticsServiceUtils.ParceledPageView> pageViewMetadata = args.getParcelableArrayList("pageViewMetadata");

        statsListener = new SendStatsOnPageChange(trackingService, pageViewMetadata);

        parentName = args.getString("parent");

        pagerAdapter = new AssetPagerAdapter(getActivity(), this, items);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View base = inflater.inflate(R.layout.fragment_view_pager, container, false);
        mViewPager = base.findViewById(R.id.view_pager);
        mViewPager.setAdapter(pagerAdapter);

        // When the view is recreated, the pager restores its own page, so tracking is paused here
        // to avoid reporting that page again; onResume clears the flag.
        if (savedInstanceState != null) {
            statsListener.setPaused(true);
        }
        int newPosition = LocaleUtils.getLocaleAdapterPosition(getActivity(), pagerAdapter, getArguments().getInt("item_position"));
        // setCurrentItem does not fire onPageSelected when the page is already current (for
        // example, start position 0 on a fresh pager), so that first view is tracked by hand. This
        // runs before the listener is attached, so the view is not counted twice.
        if (newPosition == mViewPager.getCurrentItem()) {
            statsListener.trackPage(newPosition);
        }
        mViewPager.addOnPageChangeListener(statsListener);
        // With the start position removed, a later view recreation reads getInt's default of 0
        // instead of reapplying the original position.
        getArguments().remove("item_position");

        if (savedInstanceState == null) {
            mViewPager.setCurrentItem(newPosition);
        }

        return base;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_pager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.pagerAdapter = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disableActionBarHiding();
    }

    @Override
    public void onPause() {
        super.onPause();
        statsListener.setPaused(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        statsListener.setPaused(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getActivity().getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.color.window_background));
        super.onViewCreated(view, savedInstanceState);
        showContentImmediate(R.id.view_pager);
        getActivity().setTitle(getTitle());
    }

    /**
     * Sends one page view per selected page, using the record at the same index in
     * pageViewMetadata. The paused flag suppresses sending without detaching the listener.
     */
    private static class SendStatsOnPageChange extends ViewPager.SimpleOnPageChangeListener {
        private final List<AnalyticsServiceUtils.ParceledPageView> pageViewMetadata;
        private final TrackingService trackingService;
        private boolean paused;

        SendStatsOnPageChange(TrackingService trackingService, List<AnalyticsServiceUtils.ParceledPageView> pageViewMetadata) {
            this.pageViewMetadata = pageViewMetadata;
            this.trackingService = trackingService;
        }

        void setPaused(boolean paused) {
            this.paused = paused;
        }

        @Override
        public void onPageSelected(int position) {
            trackPage(position);
        }

        /**
         * Position 2 sends pageViewMetadata.get(2); a position at or past the list size throws
         * IndexOutOfBoundsException.
         */
        void trackPage(int position) {
            if (!paused) {
                AnalyticsServiceUtils.trackPageView(trackingService, pageViewMetadata.get(position));
            }
        }
    }
}
