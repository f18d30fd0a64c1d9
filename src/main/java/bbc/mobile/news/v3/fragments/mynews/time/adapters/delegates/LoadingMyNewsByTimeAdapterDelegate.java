/*
 * Shows a loading row for any LoadingMyNewsByTimeItem and treats its binding as the signal to
 * fetch more. Each bind calls the supplied LoadingCallbacks.loadMore before the base class
 * configures the holder.
 */
package bbc.mobile.news.v3.fragments.mynews.time.adapters.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.items.LoadingMyNewsByTimeItem;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

public class LoadingMyNewsByTimeAdapterDelegate extends BaseMyNewsByTimeAdapterDelegate {
    private final LoadingCallbacks callbacks;

    public LoadingMyNewsByTimeAdapterDelegate(LoadingCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new LoadingMyNewsByTimeViewHolder(inflater.inflate(R.layout.module_my_news_card_loading, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull List<Diffable> items, int position) {
        return items.get(position) instanceof LoadingMyNewsByTimeItem;
    }

    @Override
    public void onBindViewHolder(@NonNull List<Diffable> items, int position, @NonNull RecyclerView.ViewHolder holder,
                                 @NonNull List<Object> payloads) {
        // Runs on every bind, not once per item, so scrolling the row back into view or rebinding
        // it can ask for more again. loadMore must tolerate repeated calls.
        callbacks.loadMore();
        configureViewHolder(holder);
    }

    public static class LoadingMyNewsByTimeViewHolder extends BaseMyNewsByTimeAdapterDelegate.MyNewsByTimeViewHolder {
        public LoadingMyNewsByTimeViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Called from onBindViewHolder, so it runs on the UI thread while RecyclerView binds rows.
     */
    public interface LoadingCallbacks {
        void loadMore();
    }
}
