// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// a position in the media, in milliseconds.
package uk.co.quarator.smpan.playercontroller.media;

public final class MediaPosition {
    private final long milliseconds;

    private MediaPosition(long milliseconds) {
        this.milliseconds = milliseconds;
    }

    public static MediaPosition fromMilliseconds(long milliseconds) {
        return new MediaPosition(milliseconds);
    }

    public long toMilliseconds() {
        return milliseconds;
    }
}
