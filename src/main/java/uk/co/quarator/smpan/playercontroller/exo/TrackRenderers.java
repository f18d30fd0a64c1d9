/*
 * Holds the optional video, audio and text renderers for one piece of content, along with its
 * media type and subtitle source. It hands them to ExoPlayer as one array in a fixed order. It
 * also routes surface and track-selection messages to the video renderer.
 */
package uk.co.quarator.smpan.playercontroller.exo;

import android.view.Surface;

import com.google.android.exoplayer.ExoPlayer;
import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;
import com.google.android.exoplayer.TrackRenderer;

import java.util.ArrayList;

import uk.co.quarator.smpan.annotation.SMPKeep;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.ui.subtitle.exo.ExoSubtitlesSource;

@SMPUnpublished @SMPKeep
public final class TrackRenderers {
    public static final int ONE_MILLISECOND = 1;
    public static final int TYPE_VIDEO = 0;
    public static final int TYPE_AUDIO = 1;
    private TrackRenderer videoRenderer;
    private TrackRenderer audioRenderer;
    private ArrayList<TrackRenderer> renderers;
    private final MediaMetadata.MediaType mediaType;
    private TrackRenderer textRenderer;
    private ExoSubtitlesSource exoSubtitlesSource;

    public TrackRenderers(MediaMetadata.MediaType contentType){
        mediaType = contentType;
    }

    /**
     * Reads the selected track before disabling it, so the same track can be selected again
     * afterwards.
     */
    private void toggleTrackState(ExoPlayer player, int type){
        int currentTrack = player.getSelectedTrack(type);
        player.setSelectedTrack(TYPE_VIDEO, ExoPlayer.TRACK_DISABLED);
        player.setSelectedTrack(TYPE_VIDEO, currentTrack);
    }

    /**
     * Does nothing when there is no video renderer, as for audio-only content. Otherwise it
     * disables the selected video track and selects it again, which makes ExoPlayer rebuild that
     * renderer's track.
     */
    public void applySurfaceRefreshPatch(ExoPlayer player){
        if (videoRenderer != null) {
            toggleTrackState(player, TYPE_VIDEO);
        }

    }

    /**
     * blockingSendMessage waits until the playback thread has handled the new surface, so the
     * surface is in use by the time this returns. Without a video renderer no message is sent.
     */
    public final void sendMessageToVideoTrackRenderer(Surface surface, ExoPlayer exoPlayer) {
        if(getVideoRenderer() != null){
            exoPlayer.blockingSendMessage(videoRenderer, MediaCodecVideoTrackRenderer.MSG_SET_SURFACE, surface);
        }
    }

    /**
     * Builds a new list on each call, in the order video, audio, text, and skips null renderers.
     * ExoPlayer refers to renderers by their index in this array, so video, when present, sits at
     * index 0, which matches TYPE_VIDEO. For example, with only audio and text set, the result is
     * [audio, text], and audio takes index 0.
     */
    public final TrackRenderer[] toArray() {
        renderers = new ArrayList<TrackRenderer>();
        if (videoRenderer != null){
            renderers.add(videoRenderer);
        }

        if (audioRenderer != null){
            renderers.add(audioRenderer);
        }

        if(textRenderer != null){
            renderers.add(textRenderer);
        }

        return renderers.toArray(new TrackRenderer[renderers.size()]);
    }

    public final TrackRenderer getAudioRenderer() {
        return audioRenderer;
    }

    public final ExoSubtitlesSource getExoSubtitlesSource() {
        return exoSubtitlesSource;
    }

    public TrackRenderer getTextRenderer() {
        return textRenderer;
    }

    public final TrackRenderer getVideoRenderer() {
        return videoRenderer;
    }

    public boolean hasSubtitles(){
        return textRenderer != null;
    }

    public MediaMetadata.MediaType mediaType() {
        return this.mediaType;
    }

    /**
     * Passes the renderers present at this moment, so every setter must be called before this.
     */
    public void prepare(ExoPlayer player) {
        player.prepare(this.toArray());
    }

    /**
     * Returns this so calls can be chained, for example setVideoRenderer(v).setAudioRenderer(a).
     */
    public final TrackRenderers setAudioRenderer(TrackRenderer audioRenderer) {
        this.audioRenderer = audioRenderer;
        return this;
    }

    public final void setExoSubtitlesSource(ExoSubtitlesSource exoSubtitlesSource) {
        this.exoSubtitlesSource = exoSubtitlesSource;
    }

    public final TrackRenderers setTextRenderer(TrackRenderer textRenderer) {
        this.textRenderer = textRenderer;
        return this;
    }

    public final TrackRenderers setVideoRenderer(TrackRenderer videoRenderer) {
        this.videoRenderer = videoRenderer;
        return this;
    }
}
