/*
 * Followed-items screen that hosts a child list of stories, either grouped by topic or ordered by
 * time according to a saved preference, below an optional horizontal strip of followed topics. The
 * strip is built in onCreateView only when the navigation feature is enabled, and it is filled
 * from FollowManager's current state and from later changes. myNewsByTopic remembers which layout
 * the child was built with; onResume compares it with the preference and swaps the child when they
 * differ. Scrolling, refresh and visibility calls go on to whichever child getCurrentFragment
 * finds.
 */
package bbc.mobile.news.v3.fragments.mynews;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.common.util.SharedPreferencesManager;
import bbc.mobile.news.v3.fragments.BaseFragment;
import bbc.mobile.news.v3.fragments.mynews.time.MyNewsByTimeFragment;
import bbc.mobile.news.v3.fragments.mynews.topic.MyNewsByTopicFragment;
import bbc.mobile.news.v3.fragments.mynews.topic.TopicLineAdapter;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.model.app.PolicyModel;
import bbc.mobile.news.v3.ui.fragment.FragmentFactory;
import bbc.mobile.news.v3.util.AccessibilityUtils;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyNewsItemsFragment extends BaseFragment {

    public static MyNewsTabFragmentFactory newFactory() {
        return new MyNewsTabFragmentFactory();
    }

    public static MyNewsItemsFragment newInstance() {
        return new MyNewsItemsFragment();
    }

    @Inject
    FollowManager followManager;

    @Inject
    FeatureSetProvider featureSetProvider;

    @Nullable
    private CompositeDisposable disposables;

    /**
     * Null means no child has been shown since the view was created, which forces onResume to
     * build one.
     */
    private Boolean myNewsByTopic;

    private void addFollowedItems(TopicLineAdapter adapter, FollowManager.Followed followed) {
        final List<FollowModel> items = new ArrayList<>();
        items.addAll(followed.getFollowed());

        adapter.addItems(items);
    }

    private void showMyNewsTab() {
        // Stores the preference this child was built with, so onResume can tell later whether it
        // has changed.
        myNewsByTopic = SharedPreferencesManager.isMyNewsByTopic();
        // The "myn_fragment" tag must match the lookup in getCurrentFragment. The child is
        // added to the child fragment manager, not to the activity's fragment manager.
        final BaseFragment myNewsFragment = myNewsByTopic ? new MyNewsByTopicFragment() : MyNewsByTimeFragment.newInstance();
        getChildFragmentManager().beginTransaction()
                .replace(R.id.myn_content, myNewsFragment, "myn_fragment")
                .commit();
    }

    @Override
    public boolean canScrollVertically(int direction) {
        final BaseFragment currentFragment = getCurrentFragment();
        return null != currentFragment ? currentFragment.canScrollVertically(direction) : super.canScrollVertically(direction);
    }

    @Override
    public boolean isRefreshing() {
        final BaseFragment currentFragment = getCurrentFragment();
        return null != currentFragment && currentFragment.isRefreshing();
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_myn, container, false);

        RecyclerView recyclerView = contentView.findViewById(R.id.topics_recycler_view);

        // Read synchronously because the result decides the layout before the view is returned.
        PolicyModel.Feature navigationFeature = featureSetProvider.getFeatureBlocking("navigation");

        // A new container for each view; onDestroyView clears it so the follow subscriptions end
        // with the view.
        disposables = new CompositeDisposable();

        if (navigationFeature != null && navigationFeature.isEnabled()) {
            TopicLineAdapter adapter = new TopicLineAdapter(featureSetProvider);

            recyclerView.setAdapter(adapter);

            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

            // The first subscription fills the strip with the current follows, and the second
            // passes on updates as they happen.
            disposables.add(followManager.getFollowed().subscribe(followed -> addFollowedItems(adapter, followed)));
            disposables.add(followManager.listen().subscribe(followed -> addFollowedItems(adapter, followed)));
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        // Reset so that the next onResume rebuilds the child for the new view even if the
        // preference is unchanged.
        myNewsByTopic = null;

        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: the child was built by time (false) and the preference now says by topic
        // (true); the values differ, so showMyNewsTab replaces the child.
        if (myNewsByTopic == null || SharedPreferencesManager.isMyNewsByTopic() != myNewsByTopic) {
            showMyNewsTab();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void refresh() {
        super.refresh();

        BaseFragment currentFragment = getCurrentFragment();

        if (null != currentFragment) {
            currentFragment.refresh();
        }

        // Refreshing is stopped right after the child is asked to refresh, so this fragment itself
        // never stays in a refreshing state.
        stopRefreshing();
    }

    @Override
    public void scrollToTop() {
        final BaseFragment currentFragment = getCurrentFragment();
        if (null != currentFragment) {
            currentFragment.scrollToTop();
        }
    }

    @Override
    public void setSafeUserVisibleHint(boolean isVisibleToUser) {
        super.setSafeUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            AccessibilityUtils.attemptSendAccessibleTextAlert(getView(), getTitle());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The child only hears about visibility once this fragment is started; earlier calls stop
        // at super.
        if (isStarted()) {
            BaseFragment currentFragment = getCurrentFragment();

            if (null != currentFragment) {
                currentFragment.setUserVisibleHint(isVisibleToUser);
            }
        }
    }

    /**
     * Finds the child by the tag used in showMyNewsTab; returns null until the first transaction
     * has run.
     */
    BaseFragment getCurrentFragment() {
        return (BaseFragment) getChildFragmentManager().findFragmentByTag("myn_fragment");
    }

    public static class MyNewsTabFragmentFactory implements FragmentFactory {

        /**
         * MyNewsFragment uses this tag both to decide whether to replace its child and to find
         * this fragment for scrolling and visibility.
         */
        public static final String TAG = "MyNewsTabFragment";

        @Override
        public Fragment create() {
            return MyNewsItemsFragment.newInstance();
        }

        @Override
        public String getTag() {
            return TAG;
        }
    }
}
