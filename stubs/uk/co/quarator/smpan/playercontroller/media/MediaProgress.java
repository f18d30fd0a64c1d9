// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// the position reached and the end of the media, as delivered to progress listeners.
package uk.co.quarator.smpan.playercontroller.media;

public final class MediaProgress {
    private final MediaPosition position;
    private final long endTimeInMilliseconds;

    public MediaProgress(MediaPosition position, long endTimeInMilliseconds) {
        this.position = position;
        this.endTimeInMilliseconds = endTimeInMilliseconds;
    }

    public MediaPosition getPosition() {
        return position;
    }

    public long getPositionInMilliseconds() {
        return position.toMilliseconds();
    }

    public long getEndTimeInMilliseconds() {
        return endTimeInMilliseconds;
    }
}
