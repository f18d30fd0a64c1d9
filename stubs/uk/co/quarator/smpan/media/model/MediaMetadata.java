// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// what the player tells metadata listeners about the media it has loaded.
package uk.co.quarator.smpan.media.model;

public final class MediaMetadata {
    public enum MediaType { ONDEMAND, SIMULCAST }

    public enum MediaAvType { VIDEO, AUDIO }

    private final MediaContentIdentifier mediaContentIdentified;
    private final MediaType mediaType;
    private final MediaAvType mediaAvType;

    public MediaMetadata(MediaContentIdentifier mediaContentIdentified, MediaType mediaType, MediaAvType mediaAvType) {
        this.mediaContentIdentified = mediaContentIdentified;
        this.mediaType = mediaType;
        this.mediaAvType = mediaAvType;
    }

    public MediaContentIdentifier getMediaContentIdentified() {
        return mediaContentIdentified;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public MediaAvType getMediaAvType() {
        return mediaAvType;
    }

    /** The play requests of this app carry no title, so there is none. */
    public CharSequence getTitle() {
        return null;
    }
}
