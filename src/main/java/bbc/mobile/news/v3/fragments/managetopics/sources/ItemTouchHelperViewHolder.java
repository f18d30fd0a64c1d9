package bbc.mobile.news.v3.fragments.managetopics.sources;

/**
 * Interface for the edit my news ViewHolder's. Usual function is to record
 * their current adapter position when selected or dropped
 */
public interface ItemTouchHelperViewHolder {

    /**
     * fromPosition is the position cached at selection; toPosition is the position after the drop.
     */
    void onItemClear(int fromPosition, int toPosition);
}
