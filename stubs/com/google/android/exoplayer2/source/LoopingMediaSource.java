/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, the 2.10 API the newstream video advert
 * uses), which no registry serves in that version. A player is not rebuilt here: it decodes nothing,
 * it only goes through the player states and tells its listeners, so the app's code can run.
 */
package com.google.android.exoplayer2.source;

public final class LoopingMediaSource implements MediaSource {

    private final MediaSource childSource;

    public LoopingMediaSource(MediaSource childSource) {
        this.childSource = childSource;
    }

    public MediaSource getChildSource() {
        return childSource;
    }
}
