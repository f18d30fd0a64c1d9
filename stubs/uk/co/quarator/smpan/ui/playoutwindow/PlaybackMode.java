// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// how the picture is fitted into the playout window.
package uk.co.quarator.smpan.ui.playoutwindow;

public enum PlaybackMode {
    PLAYBACK_MODE_CENTER_FIT,
    PLAYBACK_MODE_CENTER_CROP
}
