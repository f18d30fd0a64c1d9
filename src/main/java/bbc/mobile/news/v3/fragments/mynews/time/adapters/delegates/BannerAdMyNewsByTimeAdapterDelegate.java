/*
 * Creates and recognises the banner-ad placeholder row of the My News by time list. It claims any
 * position holding a BannerAdMyNewsByTimeItem and inflates the full-width banner container. The
 * actual ad is inserted by MyNewsByTimeAdapter when the holder is attached.
 */
package bbc.mobile.news.v3.fragments.mynews.time.adapters.delegates;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.common.ads.AdvertUtils;
import bbc.mobile.news.v3.fragments.mynews.time.adapters.items.BannerAdMyNewsByTimeItem;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

public class BannerAdMyNewsByTimeAdapterDelegate extends BaseMyNewsByTimeAdapterDelegate {
    /**
     * Resolved once when the delegate is built, so every holder it creates uses the same container
     * layout.
     */
    private final int layoutId = AdvertUtils.getBannerContainerLayoutIdForFullScreenWidth();

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new BannerAdMyNewsByTimeViewHolder(inflater.inflate(layoutId, parent, false));
    }

    @Override
    public boolean isForViewType(@NonNull List<Diffable> items, int position) {
        return items.get(position) instanceof BannerAdMyNewsByTimeItem;
    }

    /**
     * Nothing to bind, because the placeholder item holds no data.
     */
    @Override
    public void onBindViewHolder(@NonNull List<Diffable> items, int position, @NonNull RecyclerView.ViewHolder holder,
                                 @NonNull List<Object> payloads) {

    }

    public static class BannerAdMyNewsByTimeViewHolder extends BaseMyNewsByTimeAdapterDelegate.MyNewsByTimeViewHolder {
        public BannerAdMyNewsByTimeViewHolder(View itemView) {
            super(itemView);
        }
    }
}
