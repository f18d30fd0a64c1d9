package bbc.mobile.news.v3.ui.adapters.common.decoration;

/**
 * An interface for use on androidx.recyclerview.widget.RecyclerView.ViewHolder classes a layout
 * produced that way should have insets applied. If it doesn't say that we should have insets,
 * we don't
 */
public interface Insetable {
    /**
     * @return True if the implementing view holder should have insets, else False.
     */
    boolean hasInsets();
}
