/*
 * Links the player's events to the prompt. attachPlugin subscribes to metadata and error events,
 * mediaUpdated keeps the latest MediaMetadata, and an error shows the prompt through the presenter
 * only once metadata has arrived. The prompt's buttons call back into this object as its
 * PromptView.Listener, so the accept path can build the playlist from the stored metadata.
 * detachPlugin undoes attachPlugin, dismisses the prompt and removes the plugin view from its
 * parent.
 */
package uk.co.quarator.smpan.fallback;

import android.view.ViewGroup;

import java.io.UnsupportedEncodingException;

import uk.co.quarator.smpan.SMPCommandable;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.media.model.MediaMetadata;
import uk.co.quarator.smpan.ui.playoutwindow.PlayoutWindow;

/**
 * When the player cannot play the media, prompts to play it in the external media player
 * instead. Accepting stops this player and launches the other with the media; deferring hides the
 * prompt.
 */
@Deprecated
public final class FallbackPlugin implements PlayoutWindow.Plugin, SMPObservable.PlayerState.Error, SMPObservable.MetadataListener, PromptView.Listener {
    private final PluginView view;
    private final PromptModel promptModel;
    private final FallbackUi ui;
    private final FallbackPresenter presenter;
    private final SMPCommandable commandable;
    private final SMPObservable observable;
    private final LaunchAction launchAction;
    private final FallbackStatistics statistics;
    /**
     * Null until the first mediaUpdated call; error checks it so that accepting always has media
     * to build the playlist from.
     */
    private MediaMetadata mediaMetadata;

    FallbackPlugin(PluginView view, PromptModel promptModel, FallbackUi ui, FallbackPresenter presenter, SMPCommandable commandable,
                   SMPObservable observable, LaunchAction launchAction, FallbackStatistics statistics) {
        this.view = view;
        this.promptModel = promptModel;
        this.ui = ui;
        this.presenter = presenter;
        this.commandable = commandable;
        this.observable = observable;
        this.launchAction = launchAction;
        this.statistics = statistics;
    }

    @Override
    public void attachPlugin() {
        observable.addMetadataListener(this);
        observable.addErrorStateListener(this);
    }

    @Override
    public void detachPlugin() {
        observable.removeMetadataListener(this);
        observable.removeErrorStateListener(this);
        // Also dismissed on detach, since the prompt may still be showing when the plugin goes.
        presenter.dismiss(ui);
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @Override
    public void mediaUpdated(MediaMetadata mediaMetadata) {
        this.mediaMetadata = mediaMetadata;
    }

    @Override
    public void error(SMPError smpError) {
        // Errors that come before any metadata are dropped: no prompt is shown and no promptShown
        // is reported.
        if (mediaMetadata != null) {
            presenter.present(ui, promptModel, this);
            statistics.promptShown();
        }
    }

    @Override
    public void leavingError() {
        // Leaving the error state hides the prompt even if the user has not answered it.
        presenter.dismiss(ui);
    }

    @Override
    public void positiveActionPerformed() {
        statistics.fallbackAccepted();
        // Stops this player before handing the media to the external one.
        commandable.stop();
        try {
            // Builds the playlist from the metadata stored by mediaUpdated, which error made sure
            // was set before the prompt could show.
            launchAction.launch(new PlaylistObject(mediaMetadata).toUrlEncodedJson());
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported.
        }
    }

    @Override
    public void neutralActionPerformed() {
        // Deferring reports the choice and hides the prompt, but sends no command to the player.
        statistics.fallbackDeferred();
        presenter.dismiss(ui);
    }
}
