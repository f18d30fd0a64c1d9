/*
 * Shows followed topics as a list of clickable names in a RecyclerView. addItems swaps in a new
 * list and redraws every row. Each row inflates item_topic and shows the topic name. When tapped,
 * the row asks its own ItemActions to open that topic's collection along with the full topic list.
 */
package bbc.mobile.news.v3.fragments.mynews.topic;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.actions.ItemActions;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;
import bbc.mobile.news.v3.model.app.FollowModel;

import java.util.ArrayList;
import java.util.List;

public class TopicLineAdapter extends RecyclerView.Adapter<TopicLineAdapter.TopicViewHolder> {
    private final List<FollowModel> items = new ArrayList<>();
    private final FeatureSetProvider featureSetProvider;

    public TopicLineAdapter(FeatureSetProvider featureSetProvider) {
        this.featureSetProvider = featureSetProvider;
    }

    /**
     * Replaces rather than appends: the old items are cleared first, so passing an empty list
     * empties the view.
     */
    public void addItems(List<FollowModel> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(TopicViewHolder holder, int position) {
        holder.bind(items.get(position), items);
    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View v = inflater.inflate(R.layout.item_topic, parent, false);
        return new TopicViewHolder(v, featureSetProvider);
    }

    static class TopicViewHolder extends RecyclerView.ViewHolder {
        ItemActions itemActions;
        TextView textView;

        TopicViewHolder(View itemView, FeatureSetProvider featureSetProvider) {
            super(itemView);
            // Each holder builds its own ItemActions once from the row's context and reuses it for
            // every item later bound into that row.
            itemActions = new ItemActions(itemView.getContext(), featureSetProvider, null);
            textView = itemView.findViewById(R.id.item_topic);
        }

        void bind(FollowModel item, List<FollowModel> items) {
            textView.setText(item.getName());
            // The listener holds the adapter's own list, so a tap after a later addItems passes
            // the refilled contents, not the items present when the row was bound.
            textView.setOnClickListener(view -> itemActions.actionOpenItemCollection(item, items));
        }
    }
}
