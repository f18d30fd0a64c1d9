package bbc.mobile.news.v3.ui.newstream.items.story;

/**
 * A tiny interface which can be implemented by any object that can provide the state of
 * video playback on the child content
 */
public interface PlayingState {
    /**
     * True only while the child content is actually playing video.
     */
    boolean isPlayingVideo();
}
