// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// adds the optional parts of a play request.
package uk.co.quarator.smpan.media;

import uk.co.quarator.smpan.media.model.MediaContentHoldingImage;
import uk.co.quarator.smpan.media.model.MediaDuration;
import uk.co.quarator.smpan.media.model.MediaGuidanceMessage;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.ui.SMPTheme;
import uk.co.quarator.smpan.ui.playoutwindow.PlaybackMode;

public final class PlayRequestBuilder {
    private final PlayRequest playRequest;

    PlayRequestBuilder(PlayRequest playRequest) {
        this.playRequest = playRequest;
    }

    public PlayRequestBuilder with(MediaContentHoldingImage holdingImage) {
        playRequest.holdingImage = holdingImage;
        return this;
    }

    public PlayRequestBuilder with(PlaybackMode playbackMode) {
        playRequest.playbackMode = playbackMode;
        return this;
    }

    public PlayRequestBuilder with(SMPTheme theme) {
        playRequest.theme = theme;
        return this;
    }

    public PlayRequestBuilder with(MediaGuidanceMessage guidanceMessage) {
        playRequest.guidanceMessage = guidanceMessage;
        return this;
    }

    public PlayRequestBuilder with(MediaPosition startPosition) {
        playRequest.startPosition = startPosition;
        return this;
    }

    public PlayRequestBuilder with(MediaDuration duration) {
        playRequest.duration = duration;
        return this;
    }

    public PlayRequestBuilder withAutoplay(boolean autoplay) {
        playRequest.autoplay = autoplay;
        return this;
    }

    public PlayRequest build() {
        return playRequest;
    }
}
