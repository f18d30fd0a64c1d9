/*
 * Shared base for the manage-topics adapter delegates. It gets a LayoutInflater from the given
 * context for the subclasses' onCreateViewHolder methods, and it defines a holder that looks up
 * the title TextView with the id text, which each row layout is expected to contain.
 */
package bbc.mobile.news.v3.fragments.managetopics.adapters.delegates;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.fragments.managetopics.items.ManageTopicsItem;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

public abstract class BaseManageTopicsAdapterDelegate extends AdapterDelegate<List<ManageTopicsItem>> {
    /**
     * Package-private, so the delegate subclasses in this package inflate their row layouts with
     * it.
     */
    final LayoutInflater inflater;

    BaseManageTopicsAdapterDelegate(final Context context) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public static class ManageTopicsItemViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ManageTopicsItemViewHolder(final View view) {
            super(view);
            title = view.findViewById(R.id.text);
        }
    }

}
