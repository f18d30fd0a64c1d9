package bbc.mobile.news.v3.model;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This is a local object, through which information regarding how much of the
 * video a user has seen is maintained.
 */
public class VideoHistory implements Serializable{

    /**
     * Source-retained marker for the int state constants below; it has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {}

    public static final int UNPLAYED = 0;
    public static final int RESUME = 1;
    public static final int WATCHED = 2;

    /*
     * Watched duration recorded by the most recent setWatchedDuration call.
     */
    private long sessionWatchedDuration;

    /**
     * Duration watched of total play of video, is maintained locally
     */
    private long watchedDuration;


    /*
     * Total Video Duration 
     */
    private long totalDuration;

    public VideoHistory() {}
    public VideoHistory(final long watchedDuration, final long totalDuration) {
        this.watchedDuration = watchedDuration;
        this.totalDuration = totalDuration;
    }

    public long getSessionWatchedDuration() {
        return sessionWatchedDuration;
    }

    /**
     * WATCHED needs exact equality, so a watched duration short of or beyond the total counts as
     * RESUME. Zero watched is UNPLAYED even when the total is also zero.
     */
    public @State int getState() {
        if (watchedDuration == 0) {
            return UNPLAYED;
        } else if (watchedDuration == totalDuration) {
            return WATCHED;
        } else {
            return RESUME;
        }
    }

    public long getTotalDuration() {
        return totalDuration;
    }

    public long getWatchedDuration() {
        return watchedDuration;
    }


    /**
     * Also overwrites the session value, so both fields are equal right after this call.
     */
    public void setWatchedDuration(final long duration) {
        watchedDuration = duration;
        sessionWatchedDuration = watchedDuration;
    }

}
