/*
 * Fills the title, summary, progress bar text and duration views of a story layout from a
 * NewstreamItem and an ItemState. Each view may be absent from the layout, so the bind methods
 * skip a missing view or a null input instead of failing. bindAll runs the four item and state
 * binders in turn.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.item.newstream.ItemState;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.ui.newstream.items.story.NewstreamProgressBar;
import bbc.mobile.news.v3.util.BaseNewsDateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * A class which encapsulates the logic for displaying a {@link NewstreamItem} and relevant data to
 * it.
 */
public class NewstreamStoryDataViewBinder {

    @BindView(R.id.newstream_title)
    @Nullable
    TextView mTitle;

    @BindView(R.id.newstream_summary)
    @Nullable
    TextView mSummary;

    @BindView(R.id.newstream_progress)
    @Nullable
    NewstreamProgressBar mProgressBar;

    @BindView(R.id.newstream_duration)
    @Nullable
    TextView mDurationView;

    /**
     * Looks the four views up once under rootView; any id missing from the layout leaves its field
     * null.
     */
    public NewstreamStoryDataViewBinder(@NonNull View rootView) {
        ButterKnife.bind(this, rootView);
    }

    public void bindAll(@Nullable NewstreamItem item, @Nullable ItemState state) {
        bindTitle(item);
        bindSummary(item);
        bindProgressBar(state);
        bindMediaDuration(item);
    }

    public void bindMediaDuration(@Nullable NewstreamItem item) {
        if (item != null) {
            // content length is in seconds
            bindMediaLabel(BaseNewsDateUtils.formatElapsedTime(
                    item.getContentLength() * 1000L, false));
        }
    }

    /**
     * Public so callers can show a label other than the duration; it does nothing when the layout
     * has no duration view.
     */
    public void bindMediaLabel(String label) {
        if (mDurationView != null) {
            mDurationView.setText(label);
        }
    }

    public void bindProgressBar(@Nullable ItemState state) {
        if (mProgressBar != null && state != null) {
            // The progress bar text comes from the state's title, not the item's.
            mProgressBar.setText(state.getTitle());
        }
    }

    public void bindSummary(@Nullable NewstreamItem item) {
        if (mSummary != null && item != null) {
            // The hidden case only sets GONE, and the other branch sets the text while leaving
            // visibility as it already is.
            if (item.getHideSummary()) {
                mSummary.setVisibility(View.GONE);
            } else {
                mSummary.setText(item.getSummary());
            }
        }
    }

    public void bindTitle(@Nullable NewstreamItem item) {
        if (mTitle != null && item != null) {
            mTitle.setText(item.getTitle());
        }
    }

}
