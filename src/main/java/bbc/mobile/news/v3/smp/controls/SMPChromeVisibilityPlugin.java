/*
 * Links the player's chrome events to a TopFurnitureCallback. The Factory builds one plugin per
 * initialisation context, and the constructor registers it as a listener on that context's system
 * UI control. hidden and shown then forward to hide and show only while the plugin is attached.
 * attachPlugin and detachPlugin flip that flag, so events that arrive before attach or after
 * detach are dropped.
 */
package bbc.mobile.news.v3.smp.controls;

import bbc.mobile.news.v3.ui.newstream.items.story.states.video.TopFurnitureCallback;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;
import uk.co.quarator.smpan.ui.playoutwindow.PluginInitialisationContext;
import uk.co.quarator.smpan.ui.systemui.SMPChromeObservable;

/**
 * Hides and shows the story's top furniture with the player's own controls.
 */
public class SMPChromeVisibilityPlugin implements PlayoutWindow.Plugin, SMPChromeObservable.ChromeEventListener {

    private final TopFurnitureCallback topFurnitureCallback;
    /**
     * False until attachPlugin runs; it gates the forwarding in hidden and shown.
     */
    private boolean attached;

    private SMPChromeVisibilityPlugin(SMPChromeObservable chrome, TopFurnitureCallback topFurnitureCallback) {
        this.topFurnitureCallback = topFurnitureCallback;
        // Registers before attach, so chrome events can already arrive while attached is false,
        // and they are ignored.
        chrome.addUIListener(this);
    }

    @Override
    public void attachPlugin() {
        attached = true;
    }

    @Override
    public void detachPlugin() {
        attached = false;
    }

    @Override
    public void hidden() {
        if (attached) {
            topFurnitureCallback.hide();
        }
    }

    @Override
    public void shown() {
        if (attached) {
            topFurnitureCallback.show();
        }
    }

    public static class Factory implements PlayoutWindow.PluginFactory {
        private final TopFurnitureCallback topFurnitureCallback;

        public Factory(TopFurnitureCallback topFurnitureCallback) {
            this.topFurnitureCallback = topFurnitureCallback;
        }

        @Override
        public PlayoutWindow.Plugin initialisePlugin(PluginInitialisationContext context) {
            return new SMPChromeVisibilityPlugin(context.getSystemUIControl(), topFurnitureCallback);
        }
    }
}
