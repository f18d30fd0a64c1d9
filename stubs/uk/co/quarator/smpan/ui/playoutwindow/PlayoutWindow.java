// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// the plugin contract of a playout window: each factory makes one plugin per window, given that
// window's view layers and player.
package uk.co.quarator.smpan.ui.playoutwindow;

import android.view.ViewGroup;

public interface PlayoutWindow {
    interface Plugin {
        void attachPlugin();

        void detachPlugin();
    }

    interface PluginFactory {
        Plugin initialisePlugin(PluginInitialisationContext pluginInitialisationContext);
    }

    /** The layers of the window: bottom is under the controls, top above everything. */
    interface ViewLayers {
        ViewGroup bottom();

        ViewGroup top();
    }
}
