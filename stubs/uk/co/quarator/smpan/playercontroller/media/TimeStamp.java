// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// a point in time, in milliseconds.
package uk.co.quarator.smpan.playercontroller.media;

public final class TimeStamp {
    private final long milliseconds;

    private TimeStamp(long milliseconds) {
        this.milliseconds = milliseconds;
    }

    public static TimeStamp fromMilliseconds(long milliseconds) {
        return new TimeStamp(milliseconds);
    }

    public long toMilliseconds() {
        return milliseconds;
    }
}
