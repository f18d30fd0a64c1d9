/*
 * Adapter delegate that claims the list positions holding an EmptyMyNewsByTimeItem and shows each
 * one as the shared inline-message row with the myn_fail text. The text is set once, when the
 * holder is created, because the item carries nothing to bind. Binding only makes the row span
 * every column of a staggered grid.
 */
package bbc.mobile.news.v3.fragments.mynews.time.adapters.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.items.EmptyMyNewsByTimeItem;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

/**
 * Says that the followed topics' stories could not be loaded.
 */
public class EmptyMyNewsByTimeAdapterDelegate extends BaseMyNewsByTimeAdapterDelegate {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the view itself. The parent here
        // only supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_inline_message, parent, false);
        ((TextView) view.findViewById(R.id.inline_message)).setText(R.string.myn_fail);
        return new MyNewsByTimeViewHolder(view);
    }

    @Override
    public boolean isForViewType(@NonNull List<Diffable> items, int position) {
        return items.get(position) instanceof EmptyMyNewsByTimeItem;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Diffable> items, int position, @NonNull RecyclerView.ViewHolder holder,
                                 @NonNull List<Object> payloads) {
        // Payloads are ignored, so a partial rebind does the same work as a full one.
        configureViewHolder(holder);
    }
}
