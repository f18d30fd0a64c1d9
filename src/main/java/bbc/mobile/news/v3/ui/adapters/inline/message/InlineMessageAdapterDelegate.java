/*
 * Renders InlineMessage items in a RecyclerView through the adapter-delegate pattern. The delegate
 * claims only messages whose theme matches the theme id it was built with, inflates the inline
 * message layout for each new row, and writes the message text into the holder's TextView on every
 * bind.
 */
package bbc.mobile.news.v3.ui.adapters.inline.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;
import androidx.recyclerview.widget.RecyclerView;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.ui.adapters.common.delegate.WithInflaterAdapterDelegate;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import uk.co.quarator.cubit.adapter.Diffable;

public class InlineMessageAdapterDelegate extends WithInflaterAdapterDelegate<InlineMessage, Diffable, InlineMessageAdapterDelegate.InlineMessageViewHolder> {

    @StyleRes
    private final int themeId;

    public InlineMessageAdapterDelegate(@StyleRes int themeId) {
        this.themeId = themeId;
    }

    @Override
    protected boolean isForViewType(@NonNull final Diffable item, @NonNull final List<Diffable> items, int position) {
        // Non-message items and messages with another theme are left to other delegates; for
        // example, a delegate built with R.style.AppTheme accepts every message made by
        // InlineMessage.create.
        if (item instanceof InlineMessage) {
            int theme = ((InlineMessage) item).getTheme();
            return theme == themeId;
        }
        return false;
    }

    @Override
    protected void onBindViewHolder(@NonNull final InlineMessage item, @NonNull final InlineMessageViewHolder holder, @NonNull final List<Object> payloads) {
        // Payloads are ignored, and the full text is set again on every bind.
        holder.setText(item.getMessage());
    }

    @Override
    protected InlineMessageViewHolder onCreateViewHolder(@NonNull final LayoutInflater layoutInflater, @NonNull final ViewGroup viewGroup) {
        View view = layoutInflater.inflate(R.layout.layout_item_inline_message, viewGroup, false);
        return new InlineMessageViewHolder(view);
    }

    static class InlineMessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.inline_message)
        TextView mTextView;

        InlineMessageViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setText(@NonNull final String text) {
            mTextView.setText(text);
        }
    }
}
