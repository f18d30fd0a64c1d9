package bbc.mobile.news.v3.fragments.mynews.time.adapters.delegates;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

/**
 * Base of the My News by time rows that are not stories: on the tablet's two-column grid they
 * span both columns.
 */
public abstract class BaseMyNewsByTimeAdapterDelegate extends AdapterDelegate<List<Diffable>> {

    protected void configureViewHolder(RecyclerView.ViewHolder holder) {
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
        }
    }

    public static class MyNewsByTimeViewHolder extends RecyclerView.ViewHolder {
        public MyNewsByTimeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
