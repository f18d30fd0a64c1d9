// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// a playout window that puts itself into a view group of the app.
package uk.co.quarator.smpan.ui.launchview;

import android.view.ViewGroup;

public interface EmbeddedPlayoutWindow {
    void attachToViewGroup(ViewGroup viewGroup);
}
