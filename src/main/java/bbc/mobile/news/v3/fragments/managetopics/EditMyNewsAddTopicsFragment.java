/*
 * Shows topics the user can add to My News and follows a topic when its row is tapped.
 * Follow-state updates, local-news state changes and a granted location permission all lead to
 * loadTopics. loadTopics builds local-news rows (skipped on Kindle Fire devices), then group rows
 * from the suggested, trending and static sources, flattens them into one list on an io thread and
 * hands it to updateItems on the main thread. A tap checks the follow limit, follows the topic,
 * shows a snackbar and removes the row, plus its header when no other row is left under it. All Rx
 * subscriptions share one CompositeDisposable, which is cleared in onDestroy.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.fetchers.Empty;
import bbc.mobile.news.v3.common.fetchers.Fetcher;
import bbc.mobile.news.v3.common.local.LocalNewsState;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.common.util.EventBus;
import bbc.mobile.news.v3.common.util.Utils;
import bbc.mobile.news.v3.content.model.app.FollowGroupModel;
import bbc.mobile.news.v3.fragments.FragmentStatsDelegate;
import bbc.mobile.news.v3.fragments.managetopics.adapters.TopicsAdapter;
import bbc.mobile.news.v3.fragments.managetopics.adapters.delegates.LocalNewsManageTopicsAdapterDelegate;
import bbc.mobile.news.v3.fragments.managetopics.items.AddTopicManageTopicsItem;
import bbc.mobile.news.v3.fragments.managetopics.items.HeaderManageTopicsItem;
import bbc.mobile.news.v3.fragments.managetopics.items.ManageTopicsItem;
import bbc.mobile.news.v3.fragments.managetopics.sources.FollowGroupModelSource;
import bbc.mobile.news.v3.fragments.managetopics.sources.FollowGroupsTopicsItems;
import bbc.mobile.news.v3.fragments.managetopics.sources.LocalManageTopicsItems;
import bbc.mobile.news.v3.fragments.managetopics.sources.UnfollowedItemCreator;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.ui.widget.BBCSnackbar;
import bbc.mobile.news.v3.util.DeviceUtils;

import com.google.android.material.snackbar.Snackbar;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class EditMyNewsAddTopicsFragment extends BaseTopicsFragment {

    private static final String logTag = EditMyNewsAddTopicsFragment.class.getSimpleName();

    public static EditMyNewsAddTopicsFragment newInstance() {

        return new EditMyNewsAddTopicsFragment();
    }

    @Inject
    FollowManager followManager;

    @Inject
    @Named("cached-local-news-state-fetcher")
    Fetcher<Empty, LocalNewsState> localNewsStateFetcher;

    /**
     * These three sources differ only by their qualifier; fetchGroupItems passes them as
     * suggested, trending, then static files.
     */
    @Inject @Named("trevor") FollowGroupModelSource staticFilesSource;
    @Inject @Named("trending") FollowGroupModelSource trendingSource;
    @Inject @Named("suggested") FollowGroupModelSource suggestedSource;

    private final List<FollowGroupModel> followGroups = new ArrayList<>();
    /**
     * Collects every Rx subscription made here so onDestroy can clear them together.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Forwards page-view reports to the parent fragment's stats delegate when the parent provides
     * one.
     */
    private final FragmentStatsDelegate statsDelegate = new DelegateToParentFragmentStatsDelegate(this);

    RemoveClickListener followClickListener = new RemoveClickListener() {

        // Reads the current followed set. At the limit it only shows a message. Otherwise it
        // follows the model, shows a confirmation and removes the row. Errors from getFollowed are
        // logged and nothing else happens.
        @Override
        public void handleClick(final View view, final FollowModel model) {

            followManager.getFollowed().subscribe((followed) -> {
                String followMessage;
                boolean canFollowMore = followed.canFollowMore();
                if (!canFollowMore) {
                    followMessage = getString(R.string.too_many_followed);
                } else {
                    followManager.follow(model);
                    followMessage = getString(R.string.follow_start, model.getName());
                }

                BBCSnackbar.make(view, followMessage, Snackbar.LENGTH_LONG).show();

                if (canFollowMore) {
                    removeFromAddList(view, model);
                }
            }, e -> BBCLog.d(logTag, e.getMessage()));
        }

        // Searches from the end for the AddTopicManageTopicsItem holding this exact model instance
        // (compared by reference, not equals). It removes that item from the adapter's list in
        // place and notifies the removed range. Example: with rows [Header, Add(m)], index 1 has
        // no Add neighbours and a header before it, so the header at 0 is removed too and the
        // range (0, 2) is notified.
        private void removeFromAddList(final View view, final FollowModel model) {
            //Find and remove the topic
            view.setTag(R.id.tag_follow_model, model);
            int index = adapter.getItems().size();
            // The loop starts one past the end and steps back before testing; it stops at -1 when
            // nothing matches.
            do {
                --index;
            } while (index >= 0 && (!(adapter.getItems().get(index) instanceof AddTopicManageTopicsItem)
                    || ((AddTopicManageTopicsItem) adapter.getItems().get(index)).model != model));

            if (index < 0) {
                return;
            }

            hasChanges = true;

            boolean handleNotifyManually = false;
            int removeCount = 1;
            // A standalone row is the last topic under its header, so removing it alone would
            // leave an empty header.
            if (isStandalone(index)) {
                if (index - 1 >= 0 && index < adapter.getItems().size()) {
                    if (adapter.getItems().get(index - 1) instanceof HeaderManageTopicsItem) {
                        removeCount = 2;
                        // The pre-decrement moves index to the header. After the header is
                        // removed, the topic row sits at that same index for the next removal, and
                        // the notified range starts at the header.
                        adapter.getItems().remove(--index);
                    }
                } else {
                    // Reached only for a standalone row at index 0, where there is no header to
                    // check; the whole list is refreshed instead.
                    handleNotifyManually = true;
                }
            }

            adapter.getItems().remove(index);

            if (handleNotifyManually) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemRangeRemoved(index, removeCount);
            }
        }

        // True when neither neighbour is an AddTopicManageTopicsItem.
        private boolean isStandalone(int index) {

            int previousIndex = index - 1;
            if (previousIndex >= 0
                    && adapter.getItems().get(previousIndex) instanceof AddTopicManageTopicsItem) {
                return false;
            }

            int nextIndex = index + 1;
            if (nextIndex < adapter.getItems().size()
                    && adapter.getItems().get(nextIndex) instanceof AddTopicManageTopicsItem) {
                return false;
            }

            return true;
        }
    };


    @Override
    public String getTitle() {

        return getString(R.string.navigation_follow);
    }

    @Override
    public void onAttach(Context context) {

        // Injection runs before super.onAttach, so the fields are set before any later lifecycle
        // call uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Every emission from followManager.listen reloads the list with the new followed set.
        subscriptions.add(followManager.listen().subscribeOn(AndroidSchedulers.mainThread()).subscribe(this::loadTopics));
        // Local-news state changes, with repeats of an equal state ignored, are each turned into a
        // fresh followed snapshot, so the local rows are rebuilt with current follow data.
        // switchMap drops a pending lookup when a newer state arrives.
        subscriptions.add(localNewsStateFetcher.listen()
                .distinctUntilChanged()
                .switchMap((localNewsState) -> followManager.getFollowed())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::loadTopics));
    }

    @Override
    public void onDestroy() {

        // clear disposes the subscriptions but leaves the container usable for later adds.
        subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        EventBus.get().unsubscribe(this);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {

        if (requestCode == LocalNewsManageTopicsAdapterDelegate.LOCATION_PERMISSION_REQUEST_CODE) {
            // A granted location request reloads the topics. A denial, or an empty result from a
            // cancelled request, leaves the list as it is.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                refreshFollowed();
            }
        }
    }

    @Override
    public void onResume() {

        super.onResume();
        statsDelegate.onPotentiallyReportPageView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        EventBus.get().subscribe(this);
        setEmptyLayoutId(R.layout.emptyview_add_topics); //add layout empty
        // The adapter is recreated with each view, so the first updateItems call diffs against an
        // empty list and does a full refresh.
        adapter = new AddTopicsAdapter(this, followManager);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setPadding(0, 0, 0, (int) mRecyclerView.getResources().getDimension(R.dimen.standard_vertical_margin));
        Utils.setBackground(mRecyclerView, null);
        refreshFollowed();
        // The loading state stays until loadTopics delivers a list and switches to content or
        // empty.
        showLoading();
        statsDelegate.onPotentiallyReportPageView();
    }

    @Override
    public boolean canScrollVertically(int direction) {

        return true; //always reports that the list can scroll
    }

    @Override
    public void scrollToTop() {

        if (mRecyclerView != null && mRecyclerView.getAdapter() != null) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void setUserVisibleHint(final boolean isVisible) {

        super.setUserVisibleHint(isVisible);
        statsDelegate.onPotentiallyReportPageView();
    }

    private void refreshFollowed() {

        subscriptions.add(followManager.getFollowed().subscribe(this::loadTopics));
    }

    private void loadTopics(FollowManager.Followed followed){

        Observable<List<ManageTopicsItem>> localItems = fetchLocalItems(followed);
        // On Kindle Fire devices the local section becomes an empty stream, so only group rows
        // appear.
        Observable<List<ManageTopicsItem>> localItemsDeviceCheck = DeviceUtils.isKindleFire(Build.MANUFACTURER, Build.MODEL) ? Observable.empty() : localItems;

        // concat subscribes to the local stream first and to the group stream only after it
        // completes, so local rows always come before group rows. toList waits for both to finish
        // before emitting one flat list.
        subscriptions.add(Observable.concat(localItemsDeviceCheck, fetchGroupItems(followed))
                    .flatMapIterable((input) -> input)
                    .toList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((items) ->
                        {
                            // Runs on the main thread because of observeOn; on error, which is
                            // only logged, the previous rows stay in place.
                            updateItems(adapter, items);
                            if (mRecyclerView != null && mRecyclerView.getVisibility() != View.VISIBLE){
                                showContent(R.id.recyclerview);
                            }

                            // The empty view is shown only when the adapter has no rows.
                            if (adapter.getItemCount() == 0){
                                showEmpty();
                            } else {
                                showContent(R.id.recyclerview);
                            }
                        },
                        (e) ->
                                BBCLog.d(logTag, e.getMessage())
                ));
    }

    /**
     * Yields the local-news list titled with the local news string, or nothing when that list is
     * empty, so no empty local section is added.
     */
    private Observable<List<ManageTopicsItem>> fetchLocalItems(FollowManager.Followed followedTopics){

        UnfollowedItemCreator unfollowedItemCreator = new UnfollowedItemCreator(followedTopics, followClickListener);
        return new LocalManageTopicsItems(getContext().getString(R.string.my_news_local_news), localNewsStateFetcher)
                .fetch(unfollowedItemCreator).filter((items) -> !items.isEmpty());
    }
    /**
     * Group lists come from the suggested, trending and static-files sources, each given the
     * followed snapshot and the follow click listener.
     */
    private Observable<List<ManageTopicsItem>> fetchGroupItems(FollowManager.Followed followedTopics){

        final FollowGroupsTopicsItems followGroupsTopicsItems = new FollowGroupsTopicsItems(suggestedSource, trendingSource, staticFilesSource);
        return followGroupsTopicsItems.fetch(new UnfollowedItemCreator(followedTopics, followClickListener));
    }

    private static class AddTopicsAdapter extends TopicsAdapter {

        AddTopicsAdapter(Fragment fragment, FollowManager followManager) {

            super(fragment.getActivity(), followManager);
            // Registers the local-news header row type on top of the base adapter's delegates.
            delegatesManager.addDelegate(R.id.view_type_manage_topics_local_news_header, new LocalNewsManageTopicsAdapterDelegate(fragment));
        }
    }
}
