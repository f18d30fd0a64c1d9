// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// what a plugin gets when its playout window is made.
package uk.co.quarator.smpan.ui.playoutwindow;

import uk.co.quarator.smpan.SMPCommandable;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.ui.systemui.SMPChromeObservable;

public final class PluginInitialisationContext {
    private final PlayoutWindow.ViewLayers viewLayers;
    private final SMPCommandable smpCommandable;
    private final SMPObservable smpObservable;
    private final SMPChromeObservable systemUIControl;

    public PluginInitialisationContext(PlayoutWindow.ViewLayers viewLayers, SMPCommandable smpCommandable, SMPObservable smpObservable, SMPChromeObservable systemUIControl) {
        this.viewLayers = viewLayers;
        this.smpCommandable = smpCommandable;
        this.smpObservable = smpObservable;
        this.systemUIControl = systemUIControl;
    }

    public PlayoutWindow.ViewLayers getViewLayers() {
        return viewLayers;
    }

    public SMPCommandable getSmpCommandable() {
        return smpCommandable;
    }

    public SMPObservable getSmpObservable() {
        return smpObservable;
    }

    public SMPChromeObservable getSystemUIControl() {
        return systemUIControl;
    }
}
