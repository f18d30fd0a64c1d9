package bbc.mobile.news.v3.ui.adapters.progress;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pairs each progress row size with the layout height constant applied to the row: SMALL wraps its
 * content and LARGE matches the parent.
 */
public enum ProgressBarItemSize {
    SMALL(RecyclerView.LayoutParams.WRAP_CONTENT),
    LARGE(RecyclerView.LayoutParams.MATCH_PARENT);

    private final int fillType;

    ProgressBarItemSize(final int fillType) {
        this.fillType = fillType;
    }

    public int getFillType() {
        return fillType;
    }
}
