/*
 * Carries the index of the item to play, fixed at construction.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states;

public class EventActionPlay {
    private int indexToPlay;

    public EventActionPlay(int indexToPlay) {
        this.indexToPlay = indexToPlay;
    }

    public int getIndexToPlay() {
        return indexToPlay;
    }
}
