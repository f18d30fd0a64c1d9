// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// a length of time, in milliseconds.
package uk.co.quarator.smpan.timing;

public final class Interval {
    private final long milliseconds;

    private Interval(long milliseconds) {
        this.milliseconds = milliseconds;
    }

    public static Interval fromMillis(long milliseconds) {
        return new Interval(milliseconds);
    }

    public long toMillis() {
        return milliseconds;
    }
}
