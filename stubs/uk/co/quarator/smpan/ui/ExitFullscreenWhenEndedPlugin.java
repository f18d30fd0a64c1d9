// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// the plugin that leaves full screen when playback ends. The stand-in never enters full screen, so
// the plugin has nothing to do.
package uk.co.quarator.smpan.ui;

import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;
import uk.co.quarator.smpan.ui.playoutwindow.PluginInitialisationContext;

public final class ExitFullscreenWhenEndedPlugin implements PlayoutWindow.Plugin {
    @Override
    public void attachPlugin() {
    }

    @Override
    public void detachPlugin() {
    }

    public static final class Factory implements PlayoutWindow.PluginFactory {
        @Override
        public PlayoutWindow.Plugin initialisePlugin(PluginInitialisationContext context) {
            return new ExitFullscreenWhenEndedPlugin();
        }
    }
}
