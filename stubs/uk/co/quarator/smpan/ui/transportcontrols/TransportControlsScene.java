// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// the player's transport controls; apps listen to the scrub bar through ScrubEventListener. The
// stand-in draws no scrub bar.
package uk.co.quarator.smpan.ui.transportcontrols;

public interface TransportControlsScene {
    interface ScrubEventListener {
        void scrubTo(long nextCheckpointNumber, long timestampInMilliseconds);

        void onRelease();

        void onTouch(long savedNumber);

        void onDragTo(long nextCheckpointInMillis);

        void jumpBackward();

        void jumpForward();
    }
}
