/*
 * Supplies the RecyclerView row for an MPU advert slot in the My News by-time list. It claims
 * positions holding an MpuAdMyNewsByTimeItem and inflates the MPU container layout. On binding it
 * only runs the base delegate's configureViewHolder.
 */
package bbc.mobile.news.v3.fragments.mynews.time.adapters.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.items.MpuAdMyNewsByTimeItem;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

public class MpuAdMyNewsByTimeAdapterDelegate extends BaseMyNewsByTimeAdapterDelegate {

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new MpuAdMyNewsByTimeViewHolder(inflater.inflate(R.layout.gnl_article_mpu_container, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull List<Diffable> items, int position) {
        // Matches by type alone, so every MpuAdMyNewsByTimeItem gets this delegate, wherever it
        // sits in the list.
        return items.get(position) instanceof MpuAdMyNewsByTimeItem;
    }

    /**
     * Left empty because the adapter adds the ad in onViewAttachedToWindow.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Diffable> items, int position, @NonNull RecyclerView.ViewHolder holder,
                                 @NonNull List<Object> payloads) {
        configureViewHolder(holder);
    }

    public static class MpuAdMyNewsByTimeViewHolder extends BaseMyNewsByTimeAdapterDelegate.MyNewsByTimeViewHolder {
        public MpuAdMyNewsByTimeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
