// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// the player: commands, state listeners and the windows it plays in.
package uk.co.quarator.smpan;

import uk.co.quarator.smpan.media.PlayRequest;
import uk.co.quarator.smpan.ui.EmbeddedWindowPresentation;
import uk.co.quarator.smpan.ui.fullscreen.AndroidUINavigationController;
import uk.co.quarator.smpan.ui.launchview.EmbeddedPlayoutWindow;

public interface SMP extends SMPCommandable, SMPObservable {
    EmbeddedPlayoutWindow embeddedPlayoutWindow(PlayRequest playRequest);

    EmbeddedPlayoutWindow embeddedPlayoutWindow(PlayRequest playRequest, EmbeddedWindowPresentation presentation);

    /** A bare surface for apps that draw their own controls over it. */
    EmbeddedPlayoutWindow createMediaLayer();

    AndroidUINavigationController fullScreenNavigationController();
}
