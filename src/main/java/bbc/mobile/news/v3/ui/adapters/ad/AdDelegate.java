/*
 * Handles list items of type Ad whose flavour matches the one fixed at construction, so each
 * instance serves one ad format and several instances can sit side by side in one adapter. Flavour
 * 0 is a banner and 1 an MPU. Creating a holder inflates the matching container layout, and
 * binding asks the advert helper to place that ad into the holder's root view. Any other flavour
 * still matches Ads carrying it in isForViewType, but then throws RuntimeException when a holder
 * is created or bound.
 */
package bbc.mobile.news.v3.ui.adapters.ad;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.ads.AdvertUtils;
import bbc.mobile.news.v3.common.ads.FragmentAdvertHelperInterface;
import bbc.mobile.news.v3.ui.adapters.common.delegate.WithInflaterAdapterDelegate;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

public class AdDelegate extends WithInflaterAdapterDelegate<Ad, Diffable, AdDelegate.AdViewHolder> {

    private final FragmentAdvertHelperInterface advertHelper;
    /**
     * Fixed for the life of the delegate, and used both to claim items and to pick the layout and
     * ad kind.
     */
    private final int flavour;

    public AdDelegate(FragmentAdvertHelperInterface advertHelper, int flavour) {
        this.advertHelper = advertHelper;
        this.flavour = flavour;
    }

    @Override
    protected boolean isForViewType(@NonNull Diffable item, @NonNull List<Diffable> items, int position) {
        // For example, an Ad with flavour 1 is refused by a delegate built with flavour 0 and is
        // left for another delegate.
        return item instanceof Ad
                && ((Ad) item).getFlavour() == flavour;
    }

    @Override
    protected void onBindViewHolder(@NonNull Ad item, @NonNull AdViewHolder holder, @NonNull List<Object> payloads) {
        // The delegate's own flavour is switched on, not the item's; the two are equal because
        // isForViewType only matched items with this flavour.
        switch (flavour) {
            case 0: // banner
                // The cast requires the inflated container's root to be a ViewGroup, otherwise a
                // ClassCastException is thrown here.
                advertHelper.addBannerAdToViewGroup((ViewGroup) holder.itemView);
                break;
            case 1: // MPU
                advertHelper.addMpuAdToViewGroup((ViewGroup) holder.itemView);
                break;
            default:
                throw new RuntimeException("Unrecognised ad type");

        }
    }

    @NonNull
    @Override
    protected AdViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view;
        switch (flavour) {
            case 0: // banner
                // Passing false for attachToRoot takes layout parameters from the parent while
                // leaving it to the RecyclerView to attach the view.
                view = inflater.inflate(
                        AdvertUtils.getBannerContainerLayoutIdForFullScreenWidth(),
                        parent,
                        false
                );
                return new AdViewHolder(view);
            case 1: // MPU
                view = inflater.inflate(R.layout.gnl_article_mpu_container, parent, false);
                return new AdViewHolder(view);
            default:
                throw new RuntimeException("Unrecognised ad type");
        }
    }

    /**
     * The holder keeps nothing but itemView, because the ad content is added into that view by the
     * advert helper at bind time.
     */
    static class AdViewHolder extends RecyclerView.ViewHolder {

        AdViewHolder(View itemView) {
            super(itemView);
        }
    }
}
