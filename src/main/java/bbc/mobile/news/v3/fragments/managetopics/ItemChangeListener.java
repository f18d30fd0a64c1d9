/*
 * Callbacks from the topic list adapter to its host: a swiped-away row with its position, a drag
 * move between two indexes, and a request to start dragging a row's holder.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import bbc.mobile.news.v3.fragments.managetopics.items.RemoveTopicManageTopicsItem;

public interface ItemChangeListener {
    void onItemDeleted(RemoveTopicManageTopicsItem item, int position);

    void onItemMoved(int from, int to);

    void onStartDrag(MyTopicsAdapter.MyTopicViewHolder holder);
}
