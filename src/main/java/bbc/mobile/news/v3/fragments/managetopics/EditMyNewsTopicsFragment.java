/*
 * Shows the user's followed topics in a reorderable, swipe-to-remove list and keeps it in step
 * with the follow manager. onCreateView wires an ItemTouchHelper to the adapter, and the adapter
 * calls back into this fragment through ItemChangeListener. Data arrives two ways: a one-time read
 * of the followed list in onResume and a live subscription opened in onStart and disposed in
 * onStop, both ending in updateFollowed. Deletions unfollow at once with an undo snackbar, moves
 * reorder straight away, and onDestroy writes the adapter's final order back.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.fragments.BaseFragment;
import bbc.mobile.news.v3.fragments.managetopics.items.RemoveTopicManageTopicsItem;
import bbc.mobile.news.v3.fragments.managetopics.sources.TouchHelperCallback;
import bbc.mobile.news.v3.model.app.FollowModel;

import com.google.android.material.snackbar.Snackbar;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditMyNewsTopicsFragment extends BaseFragment implements ItemChangeListener {
    @Inject FollowManager followManager;
    private RecyclerView recyclerView;
    private MyTopicsAdapter adapter;
    private ItemTouchHelper itemTouchHelper;

    /**
     * Set only between onStart and onStop.
     */
    @Nullable
    private Disposable followSubscription;
    private View emptyView;
    private View contentView;

    /**
     * Switches between the empty and content views, then replaces all adapter rows with one
     * removable row per followed model in the manager's order; for example three followed topics
     * give three rows with the content view shown.
     */
    private void updateFollowed(@Nullable FollowManager.Followed followed) {
        if (followed == null || followed.getFollowed().size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);

        } else {
            emptyView.setVisibility(View.GONE);
            contentView.setVisibility(View.VISIBLE);
        }

        List<RemoveTopicManageTopicsItem> topics = new ArrayList<>();

        for (FollowModel followModel : followed.getFollowed()) {
            topics.add(new RemoveTopicManageTopicsItem(followModel));
        }

        adapter.setItems(topics);
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_myn_topics, container, false);
        recyclerView = view.findViewById(R.id.recyclerview);
        emptyView = view.findViewById(R.id.emptyTextView);
        contentView = view.findViewById(R.id.contentLayout);
        this.adapter = new MyTopicsAdapter(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        TouchHelperCallback touchHelperCallback = new TouchHelperCallback(adapter);
        itemTouchHelper = new ItemTouchHelper(touchHelperCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);

        return view;
    }

    @Override
    public void onDestroy() {

        // Rebuilds plain FollowModels from the rows in their on-screen order, so the sequence
        // after any drags is saved as a whole.
        ArrayList<FollowModel> order = new ArrayList<>();
        for (RemoveTopicManageTopicsItem item : adapter.getItems()) {
            order.add(new FollowModel(item.model.getName(), item.model.getId()));
        }
        followManager.reorder(order);
        super.onDestroy();
    }

    @Override
    public void onItemDeleted(final RemoveTopicManageTopicsItem item, final int position) {
        //Unfollow first
        followManager.unfollow(new FollowModel(item.model.getName(), item.model.getId()));


        // The snackbar's text view and action are forced to white below.
        Snackbar snackbar = Snackbar.make(recyclerView, String.format(getString(R.string.unfollowed), item.model.getName()),
                                          Snackbar.LENGTH_SHORT);
        final TextView text = snackbar.getView().findViewById(R.id.snackbar_text);
        text.setTextColor(Color.WHITE);
        snackbar.setActionTextColor(Color.WHITE);
        // Captures the removed row and its position, so undo puts the same row back at that index.
        snackbar.setAction(getString(R.string.undo), view -> {

            //Add to the adapter first
            adapter.addItem(item, position);
            //Then follow
            followManager.follow(new FollowModel(item.model.getName(), item.model.getId()));
        });

        snackbar.show();

    }

    @Override
    public void onItemMoved(int from, int to) {
        // Each drag step reaches the manager as a from and to index pair, separate from the full
        // reorder sent in onDestroy.
        followManager.reorder(from, to);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the current list each time the fragment comes back to the foreground, independent
        // of the live listener.
        followManager.getFollowed().subscribe(this::updateFollowed);
    }

    @Override
    public void onStart() {
        super.onStart();
        // While started, every change emitted by listen() reruns updateFollowed.
        followSubscription = followManager.listen()
                                          .subscribeOn(AndroidSchedulers.mainThread())
                                          .subscribe(this::updateFollowed);
    }

    @Override
    public void onStartDrag(MyTopicsAdapter.MyTopicViewHolder holder) {
        itemTouchHelper.startDrag(holder);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Checked because the subscription may be absent or already ended when onStop runs.
        if (followSubscription != null && !followSubscription.isDisposed()) {
            followSubscription.dispose();
        }
    }

}
