// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// the guidance (content warning) shown with the media.
package uk.co.quarator.smpan.media.model;

public final class MediaGuidanceMessage {
    private final String message;

    public MediaGuidanceMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
