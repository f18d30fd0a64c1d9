// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// the commands the player obeys.
package uk.co.quarator.smpan;

import uk.co.quarator.smpan.media.PlayRequest;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;

public interface SMPCommandable {
    void load(PlayRequest playRequest);

    void play();

    void pause();

    void stop();

    void seekTo(MediaPosition mediaPosition);
}
