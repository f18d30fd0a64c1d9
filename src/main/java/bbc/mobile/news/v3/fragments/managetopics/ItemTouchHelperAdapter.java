/*
 * Receives drag moves as from and to adapter positions.
 */
package bbc.mobile.news.v3.fragments.managetopics;

public interface ItemTouchHelperAdapter {

    void onItemMove(int fromPosition, int toPosition);

}
