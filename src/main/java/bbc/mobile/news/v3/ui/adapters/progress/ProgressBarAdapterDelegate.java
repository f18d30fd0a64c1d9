/*
 * Adapter delegate for ProgressBar items in a list of Diffable items. It claims positions holding
 * a ProgressBar, inflates the progress layout into a plain anonymous ViewHolder, and on bind
 * resizes the row's height to suit the item's size.
 */
package bbc.mobile.news.v3.ui.adapters.progress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

public class ProgressBarAdapterDelegate extends AdapterDelegate<List<Diffable>> {
    @Override
    protected boolean isForViewType(@NonNull final List<Diffable> items, int position) {
        return items.get(position) instanceof ProgressBar;
    }

    @Override
    protected void onBindViewHolder(@NonNull final List<Diffable> items, int position, @NonNull final RecyclerView.ViewHolder holder, @NonNull final List<Object> payloads) {
        ProgressBar progressBar = (ProgressBar) items.get(position);
        // The row's layout height is set from the size's layout constant.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // For example, SMALL sets WRAP_CONTENT so the row hugs the indicator, and LARGE sets
        // MATCH_PARENT so the row fills the parent; payloads are ignored.
        layoutParams.height = progressBar.getProgressBarItemSize().getFillType();
        holder.itemView.setLayoutParams(layoutParams);
    }

    @Override
    @NonNull
    protected RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_progress, parent, false);
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view){};
    }
}
