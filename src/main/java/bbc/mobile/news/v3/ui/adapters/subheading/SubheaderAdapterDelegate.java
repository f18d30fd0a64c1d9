/*
 * Draws any Subheader item as a heading row. It claims positions holding a Subheader, inflates the
 * header layout whose heading TextView is bound by ButterKnife, and sets the text on bind. For
 * clickable subheaders it also forwards taps on the heading to the subheader's click consumer.
 */
package bbc.mobile.news.v3.ui.adapters.subheading;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

public class SubheaderAdapterDelegate extends AdapterDelegate<List<Diffable>> {

    @Override
    protected boolean isForViewType(@NonNull final List<Diffable> items, int position) {
        return items.get(position) instanceof Subheader;
    }

    @Override
    protected void onBindViewHolder(@NonNull final List<Diffable> items,
                                    int position,
                                    @NonNull final RecyclerView.ViewHolder holder,
                                    @NonNull final List<Object> payloads) {
        Subheader subheader = (Subheader) items.get(position);

        HeadingViewHolder headingHolder = (HeadingViewHolder) holder;
        headingHolder.heading.setText(subheader.getText());
        // Holders are recycled, so any click listener left by a previous item is removed first;
        // without this, a row reused for a non-clickable subheader would still react to taps.
        headingHolder.heading.setOnClickListener(null);
        if (subheader.isClickable()) {
            // RxView.clicks installs its own listener on the heading, the filter checks
            // isClickable again on every click, and each click event then goes to the consumer
            // returned by onClick.
            RxView.clicks(headingHolder.heading)
                    .filter(v -> subheader.isClickable())
                    .doOnNext(subheader.onClick())
                    .subscribe();
        }
    }

    @NonNull
    @Override
    protected HeadingViewHolder onCreateViewHolder(@NonNull final ViewGroup parent) {
        final View inflatedView = LayoutInflater.from(parent.getContext()).inflate(
            R.layout.layout_header_item,
            parent,
            false);
        return new HeadingViewHolder(inflatedView);
    }

    static class HeadingViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.heading)
        TextView heading;

        HeadingViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
