/*
 * Interface for components that turn a resolved content URL into ExoPlayer track renderers.
 * supportsContentUrl lets a caller pick a builder for a URL. load reports its outcome through
 * Callback, as TrackRenderers or as a failure message, and gives stream details to the other
 * listeners.
 */
package uk.co.quarator.smpan.playercontroller.exo;

import uk.co.quarator.smpan.DecoderMediaBitrate;
import uk.co.quarator.smpan.DecoderResolvedContentUrl;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.playback.TimeShiftBufferDepthListener;

@SMPUnpublished
public interface TrackRendererBuilder {
    boolean supportsContentUrl(DecoderResolvedContentUrl resolvedContentUrl);
    /**
     * Returns nothing, so every result reaches the caller through the passed callbacks, possibly
     * after this method returns.
     */
    void load(DecoderResolvedContentUrl resolvedContentUrl, Callback callback, VideoStreamInfoCallback videoStreamInfoCallback,
            AudioStreamInfoCallback audioStreamInfoCallback, TimeShiftBufferDepthListener timeShiftBufferDepthListener);

    interface Callback {
        void success(TrackRenderers trackRenderers);
        void failure(String message);
    }

    interface VideoStreamInfoCallback {
        void videoInfo(int width, int height, DecoderMediaBitrate bitrate);
    }

    interface AudioStreamInfoCallback {
        void audioInfo(DecoderMediaBitrate bitrate);
    }
}
