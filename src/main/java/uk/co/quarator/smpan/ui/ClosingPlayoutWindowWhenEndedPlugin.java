/*
 * Plugin that stops playback through the commandable once the observable reports that playback has
 * ended. The ended listener is registered when the object is built. attachPlugin and detachPlugin
 * add and remove that same listener instance, which is what lets removal find it. Factory builds
 * the plugin from the commandable and observable in the initialisation context.
 */
package uk.co.quarator.smpan.ui;

import uk.co.quarator.smpan.SMPCommandable;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.annotation.SMPUnpublished;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;
import uk.co.quarator.smpan.ui.playoutwindow.PluginInitialisationContext;

@Deprecated
@SMPUnpublished
public class ClosingPlayoutWindowWhenEndedPlugin implements PlayoutWindow.Plugin {
    public SMPObservable observable;
    public SMPObservable.PlayerState.Ended endedListener;

    public ClosingPlayoutWindowWhenEndedPlugin(final SMPCommandable commandable, SMPObservable observable) {

        this.observable = observable;
        // Keeps one listener instance in a field, because removeEndedListener needs the same
        // object that was added.
        this.endedListener = new SMPObservable.PlayerState.Ended() {
            @Override
            public void ended() {
                commandable.stop();
            }
        };
        observable.addEndedListener(endedListener);
    }

    @Override
    public void attachPlugin() {
        observable.addEndedListener(endedListener);
    }

    @Override
    public void detachPlugin() {
        observable.removeEndedListener(endedListener);
    }

    /**
     * Creates each plugin from the context's commandable and observable.
     */
    public static class Factory implements PlayoutWindow.PluginFactory {
        @Override public PlayoutWindow.Plugin initialisePlugin(PluginInitialisationContext context) {
            return new ClosingPlayoutWindowWhenEndedPlugin(context.getSmpCommandable(), context.getSmpObservable());
        }
    }

}
