/*
 * Abstract base for topic lists whose rows are drawn by adapter delegates. The constructor
 * registers a header delegate and an add-topic delegate, and subclasses can register more through
 * the protected manager. Each RecyclerView callback passes the whole item list and the position to
 * the manager, which chooses the delegate whose isForViewType accepts that item. The item list is
 * shared by reference through getItems and setItems.
 */
package bbc.mobile.news.v3.fragments.managetopics.adapters;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.fragments.managetopics.adapters.delegates.AddTopicManageTopicsAdapterDelegate;
import bbc.mobile.news.v3.fragments.managetopics.adapters.delegates.BaseManageTopicsAdapterDelegate.ManageTopicsItemViewHolder;
import bbc.mobile.news.v3.fragments.managetopics.adapters.delegates.HeaderManageTopicsAdapterDelegate;
import bbc.mobile.news.v3.fragments.managetopics.items.ManageTopicsItem;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.List;

public abstract class TopicsAdapter extends RecyclerView.Adapter<ManageTopicsItemViewHolder> {
    private List<ManageTopicsItem> items = new ArrayList<>();
    protected final AdapterDelegatesManager<List<ManageTopicsItem>> delegatesManager = new AdapterDelegatesManager<>();

    public TopicsAdapter(final Activity activity, final FollowManager followManager) {
        // Resource ids serve as the view-type keys, so each delegate gets a distinct type number.
        delegatesManager.addDelegate(R.id.view_type_manage_topics_header, new HeaderManageTopicsAdapterDelegate(activity, followManager));
        delegatesManager.addDelegate(R.id.view_type_manage_topics_add_item, new AddTopicManageTopicsAdapterDelegate(activity));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(final int position) {
        // Row ids come from the item's hashCode, so two equal items get the same id.
        return items.get(position).hashCode();
    }

    @Override
    public int getItemViewType(final int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    public List<ManageTopicsItem> getItems() {
        return items;
    }

    public boolean isEmpty() {
        return getItemCount() == 0;
    }

    /**
     * Replaces the list without notifying RecyclerView, so the caller must trigger a refresh
     * afterwards.
     */
    public void setItems(List<ManageTopicsItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(@NonNull final ManageTopicsItemViewHolder holder, final int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }

    @Override
    public ManageTopicsItemViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // The cast assumes every registered delegate creates a ManageTopicsItemViewHolder
        // subclass, which both delegates registered above do.
        return (ManageTopicsItemViewHolder) delegatesManager.onCreateViewHolder(parent, viewType);
    }
}
