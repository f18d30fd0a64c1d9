/*
 * Draws list rows for AddTopicManageTopicsItem entries, which are topics the user can follow.
 * Binding shows the add button, hides the tick button, sets the topic title, attaches the item's
 * own click listener and builds a spoken description from the follow format string and the topic
 * name.
 */
package bbc.mobile.news.v3.fragments.managetopics.adapters.delegates;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.fragments.managetopics.items.AddTopicManageTopicsItem;
import bbc.mobile.news.v3.fragments.managetopics.items.ManageTopicsItem;

import java.util.List;

public class AddTopicManageTopicsAdapterDelegate extends BaseManageTopicsAdapterDelegate {
    private final String followLabel;

    public AddTopicManageTopicsAdapterDelegate(final Context context) {
        super(context);
        followLabel = context.getString(R.string.follow);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent) {
        return new AddTopicsManageTopicsItemHolder(inflater.inflate(R.layout.fragment_follow_addtopics_listitem, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull final List<ManageTopicsItem> items, final int position) {
        return items.get(position) instanceof AddTopicManageTopicsItem;
    }

    @Override
    protected void onBindViewHolder(@NonNull final List<ManageTopicsItem> items, final int position, @NonNull final RecyclerView.ViewHolder holder, @NonNull final List<Object> list) {
        AddTopicsManageTopicsItemHolder addTopicsManageTopicsItemHolder = (AddTopicsManageTopicsItemHolder) holder;
        AddTopicManageTopicsItem addTopicManageTopicsItem = (AddTopicManageTopicsItem) items.get(position);
        // If the inflated layout lacks either button, the row is left with no title, click
        // listener or description.
        if ((addTopicsManageTopicsItemHolder.addView != null) && (addTopicsManageTopicsItemHolder.tickView != null)) {
            addTopicsManageTopicsItemHolder.addView.setVisibility(View.VISIBLE);
            // tickView was already found by the id button_tick, and View.findViewById matches the
            // view itself first, so this call resolves to tickView.
            addTopicsManageTopicsItemHolder.tickView.findViewById(R.id.button_tick).setVisibility(View.GONE);
            addTopicsManageTopicsItemHolder.title.setText(addTopicManageTopicsItem.model.getName());
            addTopicsManageTopicsItemHolder.itemView.setOnClickListener(addTopicManageTopicsItem.removalOnClickListener);
            addTopicsManageTopicsItemHolder.itemView.setContentDescription(String.format(followLabel, addTopicManageTopicsItem.model.getName()));
            // Clears any follow model stored under tag_follow_model on this row, so code that
            // reads the tag finds null for add rows.
            addTopicsManageTopicsItemHolder.itemView.setTag(R.id.tag_follow_model, null);
        }
    }

    public static class AddTopicsManageTopicsItemHolder extends ManageTopicsItemViewHolder {
        public final View addView;
        public final View tickView;

        public AddTopicsManageTopicsItemHolder(final View view) {
            super(view);
            addView = view.findViewById(R.id.button_add);
            tickView = view.findViewById(R.id.button_tick);
        }
    }
}
