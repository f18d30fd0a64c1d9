// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// what to play and how: built with PlayRequestBuilder, handed to SMP.load or to an embedded window.
package uk.co.quarator.smpan.media;

import uk.co.quarator.smpan.media.model.MediaContentHoldingImage;
import uk.co.quarator.smpan.media.model.MediaContentIdentifier;
import uk.co.quarator.smpan.media.model.MediaDuration;
import uk.co.quarator.smpan.media.model.MediaGuidanceMessage;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider;
import uk.co.quarator.smpan.ui.SMPTheme;
import uk.co.quarator.smpan.ui.playoutwindow.PlaybackMode;

public final class PlayRequest {
    final MediaMetadata mediaMetadata;
    final AVStatisticsProvider avStatisticsProvider;
    MediaContentHoldingImage holdingImage;
    PlaybackMode playbackMode = PlaybackMode.PLAYBACK_MODE_CENTER_FIT;
    SMPTheme theme;
    MediaGuidanceMessage guidanceMessage;
    MediaPosition startPosition = MediaPosition.fromMilliseconds(0);
    MediaDuration duration;
    boolean autoplay = true;

    PlayRequest(MediaMetadata mediaMetadata, AVStatisticsProvider avStatisticsProvider) {
        this.mediaMetadata = mediaMetadata;
        this.avStatisticsProvider = avStatisticsProvider;
    }

    public static PlayRequestBuilder create(MediaContentIdentifier identifier, MediaMetadata.MediaType mediaType, MediaMetadata.MediaAvType mediaAvType, AVStatisticsProvider avStatisticsProvider) {
        return new PlayRequestBuilder(new PlayRequest(new MediaMetadata(identifier, mediaType, mediaAvType), avStatisticsProvider));
    }

    public void setAutoplay(boolean autoplay) {
        this.autoplay = autoplay;
    }

    public boolean isAutoplay() {
        return autoplay;
    }

    public MediaMetadata getMediaMetadata() {
        return mediaMetadata;
    }

    public AVStatisticsProvider getAvStatisticsProvider() {
        return avStatisticsProvider;
    }

    public MediaContentHoldingImage getMediaContentHoldingImageURI() {
        return holdingImage;
    }

    public PlaybackMode getPlaybackMode() {
        return playbackMode;
    }

    public SMPTheme getTheme() {
        return theme;
    }

    public MediaGuidanceMessage getGuidanceMessage() {
        return guidanceMessage;
    }

    public MediaPosition getStartPosition() {
        return startPosition;
    }

    /** Null when the request gives no duration. */
    public MediaDuration getDuration() {
        return duration;
    }
}
