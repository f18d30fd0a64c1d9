/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, the 2.10 API the newstream video advert
 * uses), which no registry serves in that version. A player is not rebuilt here: it decodes nothing,
 * it only goes through the player states and tells its listeners, so the app's code can run.
 */
package com.google.android.exoplayer2;

import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.ArrayList;
import java.util.List;

/**
 * Preparing a source buffers, then (on the main thread) ends loading and is ready; a looping
 * source never ends. The video format is the size the source file reports, or 0 x 0.
 */
public class SimpleExoPlayer implements Player {

    private final List<EventListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean playWhenReady;
    private boolean loading;
    private int state = STATE_IDLE;
    private float volume = 1f;
    private Format videoFormat = new Format(0, 0);

    SimpleExoPlayer() {
    }

    @Override
    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void setVideoTextureView(TextureView textureView) {
    }

    public void prepare(MediaSource source) {
        state = STATE_BUFFERING;
        loading = true;
        handler.post(() -> {
            if (state == STATE_IDLE) {
                return;
            }
            videoFormat = formatOf(source);
            loading = false;
            for (EventListener listener : new ArrayList<>(listeners)) {
                listener.onLoadingChanged(false);
            }
            changeState(STATE_READY);
        });
    }

    private static Format formatOf(MediaSource source) {
        while (source instanceof LoopingMediaSource) {
            source = ((LoopingMediaSource) source).getChildSource();
        }
        if (source instanceof ExtractorMediaSource) {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(((ExtractorMediaSource) source).getUri().getPath());
                return new Format(Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)),
                        Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)));
            } catch (RuntimeException e) {
                return new Format(0, 0);
            }
        }
        return new Format(0, 0);
    }

    private void changeState(int newState) {
        state = newState;
        for (EventListener listener : new ArrayList<>(listeners)) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        changeState(state);
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public float getVolume() {
        return volume;
    }

    public Format getVideoFormat() {
        return videoFormat;
    }

    @Override
    public void release() {
        state = STATE_IDLE;
        loading = false;
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }
}
