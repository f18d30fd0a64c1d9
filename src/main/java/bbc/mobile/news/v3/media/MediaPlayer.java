/*
 * Minimal player contract: set media content metadata, then start or pause playback.
 */
package bbc.mobile.news.v3.media;

import bbc.mobile.news.v3.model.content.MediaContentMetadata;

public interface MediaPlayer {

    void play();

    void setMediaContent(MediaContentMetadata mediaContent);

    void pause();

}
