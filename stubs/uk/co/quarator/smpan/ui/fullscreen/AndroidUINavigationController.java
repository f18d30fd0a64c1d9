// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// whether the player is in full screen.
package uk.co.quarator.smpan.ui.fullscreen;

public interface AndroidUINavigationController {
    boolean isInFullScreen();
}
