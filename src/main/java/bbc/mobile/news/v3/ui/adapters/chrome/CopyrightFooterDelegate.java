package bbc.mobile.news.v3.ui.adapters.chrome;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.util.Utils;
import bbc.mobile.news.v3.ui.adapters.common.delegate.WithInflaterAdapterDelegate;

import java.util.List;
import java.util.Locale;

import uk.co.quarator.cubit.adapter.Diffable;

public class CopyrightFooterDelegate extends
        WithInflaterAdapterDelegate<Copyright, Diffable, CopyrightFooterDelegate.CopyrightFooterViewHolder> {
    @Override
    protected boolean isForViewType(@NonNull Diffable item, @NonNull List<Diffable> items, int position) {
        return item instanceof Copyright;
    }

    @NonNull
    @Override
    protected CopyrightFooterViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_copyright_ar, parent, false);

        TextView copyrightText = v.findViewById(R.id.copyright_symbol);
        // Locale.UK fixes how the year is formatted into the string resource, whatever the device
        // locale.
        copyrightText.setText(String.format(Locale.UK, parent.getContext().getString(R.string.copyright), Utils.getCopyrightYear()));

        // In a staggered grid the footer spans every column; under other layout managers the
        // params are a different type and are left alone.
        if (v.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) v.getLayoutParams()).setFullSpan(true);
        }

        return new CopyrightFooterViewHolder(v);
    }

    /**
     * Empty because all content was set in onCreateViewHolder.
     */
    @Override
    protected void onBindViewHolder(@NonNull Copyright item, @NonNull CopyrightFooterViewHolder holder, @NonNull List<Object> payloads) {

    }

    static class CopyrightFooterViewHolder extends RecyclerView.ViewHolder {
        CopyrightFooterViewHolder(View itemView) {
            super(itemView);
        }
    }
}
