package bbc.mobile.news.v3.ui.adapters.common.span;

/**
 * An item that reports the layout span size it occupies
 */
public interface Spannable {
    /**
     * Must return one of the fixed widths on the 12-column grid.
     */
    SpanSize getItemSpanSize();
}
