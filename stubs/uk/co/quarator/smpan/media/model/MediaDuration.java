// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// the length of the media, in milliseconds.
package uk.co.quarator.smpan.media.model;

public final class MediaDuration {
    private final long milliseconds;

    private MediaDuration(long milliseconds) {
        this.milliseconds = milliseconds;
    }

    public static MediaDuration fromMilliseconds(long milliseconds) {
        return new MediaDuration(milliseconds);
    }

    public long toMilliseconds() {
        return milliseconds;
    }
}
