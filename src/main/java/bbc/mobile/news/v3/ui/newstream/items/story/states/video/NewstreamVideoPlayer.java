/*
 * Contract between VideoFragment and an inline video view. The fragment hands over Echo, content,
 * saved history and a Callback, then drives playback with play, pause, reset and stop. It hears
 * back through Callback about progress, playback start, end and errors.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states.video;

import android.view.View;

import bbc.mobile.news.v3.model.VideoHistory;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;

import uk.co.quarator.echo.interfaces.Echo;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;

public interface NewstreamVideoPlayer {
    View root();

    void initialisePlayer(Echo echo, TopFurnitureCallback topFurnitureCallback);

    void pause();

    void play();

    void reset();

    void setContent(NewstreamItem item, VideoHistory history);

    void setListener(NewstreamVideoPlayer.Callback listener);

    void stop();

    interface Callback {
        void onEnded();

        void onError(String message);

        void onPlaying();

        void onProgress(MediaProgress mediaProgress);
    }
}
