package bbc.mobile.news.v3.ui.adapters.common.delegate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;

/**
 * Base delegate that builds the LayoutInflater once per view holder, so subclasses only inflate
 * their layout.
 */
public abstract class WithInflaterAdapterDelegate<I extends T, T, VH extends RecyclerView.ViewHolder> extends AbsListItemAdapterDelegate<I, T, VH> {

    /**
     * Inflate into viewGroup with attachToRoot false; the RecyclerView attaches the view itself.
     */
    protected abstract VH onCreateViewHolder(@NonNull LayoutInflater layoutInflater,
                                             @NonNull ViewGroup viewGroup);

    @Override
    @NonNull
    protected VH onCreateViewHolder(@NonNull ViewGroup parent) {
        // The inflater comes from the parent's context, so views pick up that context's theme.
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return onCreateViewHolder(layoutInflater, parent);
    }
}
