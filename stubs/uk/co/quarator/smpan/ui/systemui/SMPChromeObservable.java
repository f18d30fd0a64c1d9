// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// tells listeners when the player's controls (its chrome) are shown and hidden.
package uk.co.quarator.smpan.ui.systemui;

public interface SMPChromeObservable {
    void addUIListener(ChromeEventListener listener);

    interface ChromeEventListener {
        void hidden();

        void shown();
    }
}
