/*
 * Hosts two pager pages: the list of followed topics and the page for adding topics, plus a search
 * action that follows a topic directly from a suggestion. Injection in onAttach must come before
 * the stats delegate receives the tracking service; the delegate is then fed the create, pause,
 * save and visibility callbacks. onViewCreated builds the pager adapter; on phones it links the
 * tab strip and jumps to the add page when nothing is followed. The menu's search item is built in
 * onPrepareOptionsMenu, which onViewCreated triggers by invalidating the options menu.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.ContextManager;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.fragments.BaseFragment;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.ui.widget.BBCSnackbar;
import bbc.mobile.news.v3.util.SearchViewBuilder;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

import uk.co.quarator.analytics.TrackingService;
import uk.co.quarator.news.GetSearchResults;

public class EditMyNewsTabFragment extends BaseFragment implements DelegateToParentFragmentStatsDelegate.ParentStatsDelegateProvider {
    private MenuItem searchMenuItem;
    @Inject GetSearchResults getSearchResults;
    @Inject FollowManager followManager;
    @Inject TrackingService trackingService;

    private ManageTopicsAdapter adapter;
    private ViewPager viewPager;
    /**
     * Built with this fragment as its owner; it calls back into isNotShowingSplitView to decide
     * whether page views count.
     */
    private final TopicFragmentStatsDelegate statsDelegate = new MyNewsTabFragmentStatsDelegate(this);
    /**
     * Reads searchMenuItem, followManager and viewPager only when a suggestion is clicked, so all
     * three must be set by then.
     */
    private final SearchViewBuilder.SearchViewOnSuggestionListener suggestionListener = new SearchViewBuilder.SearchViewOnSuggestionListener("follow-screen") {

        @Override
        public boolean onSuggestionClick(int position) {
            SearchInfo searchInfo = onSuggestionClick(position, searchMenuItem);
            // Only suggestions with an id and content type 0 are followed; any other suggestion
            // does nothing here but is still reported as handled.
            if (searchInfo.contentId != null && searchInfo.contentType == 0) {

                // The followed snapshot decides whether the limit has been reached; the snackbar
                // and the collapse of the search view run inside this callback, so they happen
                // only after the list arrives, and an error just writes a debug log.
                followManager.getFollowed().subscribe(s -> {
                            final String snackbarString;
                            final boolean userCanAddMoreTopics = s.canFollowMore();

                            if (userCanAddMoreTopics) {
                                snackbarString = getString(R.string.follow_start, searchInfo.contentName);
                            } else {
                                snackbarString = getString(R.string.too_many_followed);
                            }
                            // Follows only when room remains; for example canFollowMore()
                            // returning false shows the too_many_followed text and skips the
                            // follow call.
                            if (userCanAddMoreTopics) {
                                FollowModel model = new FollowModel(searchInfo.contentName, searchInfo.contentId);
                                followManager.follow(model);
                            }

                            // Anchored to the pager, which is assigned in onViewCreated.
                            BBCSnackbar.make(viewPager, snackbarString, Snackbar.LENGTH_LONG).show();

                            searchMenuItem.collapseActionView();

                        }
                        , throwable -> BBCLog.d(TAG, throwable.getMessage()));
            }

            // Returning true marks the click as consumed for every suggestion, whether or not
            // anything was followed.
            return true;
        }

    };


    public static EditMyNewsTabFragment newInstance() {
        return new EditMyNewsTabFragment();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return true;
    }

    @Override
    public TopicFragmentStatsDelegate getParentStatsDelegate() {
        return statsDelegate;
    }

    @Override
    public String getTitle() {
        return getString(R.string.navigation_edit_my_news);
    }

    /**
     * True only when page 0 spans the full width; on tablets the adapter returns 0.5, so this is
     * false and the stats delegate stops reporting page views.
     */
    public boolean isNotShowingSplitView() {
        return adapter.getPageWidth(0) == 1F;
    }

    @Override
    public void onAttach(Context context) {
        // Must run before the statsDelegate line below, because trackingService is null until
        // injection fills it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
        statsDelegate.setAnalyticsService(trackingService);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statsDelegate.onCreate(savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.follow_add, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tabs_edit_my_news, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        statsDelegate.onPause();
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // searchMenuItem is rebuilt every time the menu is prepared, and the suggestion listener
        // reads the field at click time, so it always collapses the current item.
        searchMenuItem = new SearchViewBuilder(getContext(), menu.findItem(R.id.search_t), getSearchResults, followManager)
                .suggestionListener(suggestionListener)
                .showPlusSign(true)
                .queryHint(R.string.action_search_add_hint)
                .build();
        // ALWAYS keeps the search action in the bar, and COLLAPSE_ACTION_VIEW lets it expand into
        // the search view and collapse back after a follow.
        searchMenuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        statsDelegate.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewPager = view.findViewById(R.id.view_pager);
        adapter = new ManageTopicsAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);

        // Tabs and the automatic jump apply only to phones; on tablets both pages show side by
        // side at half width, so no tab strip is linked.
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            TabLayout myTabs = view.findViewById(R.id.standard_tabs);
            myTabs.setupWithViewPager(viewPager);
            // Emits only when the followed list has size zero, moving the pager to page 1, the add
            // page; a non-empty list leaves it on page 0.
            followManager.getFollowed()
                         .map(FollowManager.Followed::getFollowed)
                         .map(List::size)
                         .filter(s -> s == 0)
                         .subscribe(s -> viewPager.setCurrentItem(1), e -> BBCLog.d(TAG, e.getMessage()));

        }

        // Forces onPrepareOptionsMenu to run again so the search item is built now that the view
        // and injected fields exist.
        getActivity().invalidateOptionsMenu();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        statsDelegate.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Creates both page fragments once in its constructor and returns the same instances from
     * getItem, so page 0 is always the followed-topics list and page 1 the add-topics page.
     */
    private class ManageTopicsAdapter extends FragmentStatePagerAdapter {
        private final Fragment myTopicsFragment;
        private final BaseTopicsFragment addTopicsFragment;

        public ManageTopicsAdapter(FragmentManager fm) {
            super(fm);
            myTopicsFragment = new EditMyNewsTopicsFragment();
            addTopicsFragment = new EditMyNewsAddTopicsFragment();
        }

        @Override
        public Fragment getItem(int i) {
            Fragment fragment;
            switch (i) {
                case 0:
                    fragment = myTopicsFragment;
                    break;
                case 1:
                    fragment = addTopicsFragment;
                    break;
                default:
                    // Only indexes 0 and 1 exist because getCount returns 2.
                    throw new RuntimeException("Item requested exceeds limit of 2");
            }

            return fragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                case 0:
                    return getString(R.string.my_topics);
                case 1:
                    return getString(R.string.add_topics);
                default:
                    return null;
            }
        }

        @Override
        public float getPageWidth(int position) {
            // Tablets give each page half the width so both are visible together; elsewhere the
            // default full width of 1 is used, which isNotShowingSplitView tests for.
            if (ContextManager.getContext().getResources().getBoolean(R.bool.is_tablet)) {
                return 0.5f;
            }
            return super.getPageWidth(position);
        }
    }

}
