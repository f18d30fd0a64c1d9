/*
 * Renders Expand items as a show-more row whose title and icon follow the item's expanded flag.
 * Binding first draws the current state. It then installs a click listener that flips the flag on
 * the item, which notifies its callback, and redraws the same holder. The holder binds its views
 * through Butterknife and tints its icon once, when it is created.
 */
package bbc.mobile.news.v3.ui.adapters.chrome;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.ui.adapters.common.delegate.WithInflaterAdapterDelegate;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

public class ExpandDelegate extends WithInflaterAdapterDelegate<Expand, Diffable, ExpandDelegate.ExpandViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull Diffable item, @NonNull List<Diffable> items, int position) {
        return item instanceof Expand;
    }

    @Override
    protected ExpandViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ExpandViewHolder(inflater.inflate(R.layout.view_module_myn_showmore, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull Expand item, @NonNull ExpandViewHolder holder, @NonNull List<Object> payloads) {
        holder.updateExpanded(item.isExpanded());
        // The listener is replaced on each bind, so a recycled holder always toggles the item it
        // now shows.
        holder.itemView.setOnClickListener(v -> {
            // The model changes before the view, so the redraw reads the new state.
            item.setExpanded(!item.isExpanded());
            holder.updateExpanded(item.isExpanded());
        });
    }

    static class ExpandViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.showmore_title)
        TextView mTitle;

        @BindView(R.id.more_icon)
        ImageView mIcon;

        @BindView(R.id.showmore_layout)
        View mContainer;

        ExpandViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tintIcon(mIcon);
        }

        void updateExpanded(boolean expanded) {
            int title;
            float rotation;
            if (expanded) {
                title = R.string.less;
                // Turning the icon half a turn points it the other way for the expanded state.
                rotation = 180;
            } else {
                title = R.string.more;
                rotation = 0;
            }
            mTitle.setText(title);
            mIcon.setRotation(rotation);
        }

        private void tintIcon(ImageView iconView) {
            // mutate keeps the filter from changing the drawable state shared with other views
            // using the same resource.
            Drawable iconDrawable = iconView.getDrawable().mutate();
            iconDrawable.setColorFilter(0xFF000000, PorterDuff.Mode.MULTIPLY);
        }
    }
}
