/*
 * Wires an embedded playout window to the player. The constructor builds three responsibilities
 * and prepares the scene: a default placeholder image, hidden duration, guidance message and play
 * button, and the presentation's aspect ratio. It then requests holding artwork and picks a play
 * call-to-action listener. Player, navigation and scene listeners are registered only in
 * attached() and the player and navigation ones are removed in detached(). Scene hidden, finish,
 * resume and rotate events are passed to every responsibility in list order.
 */
package uk.co.quarator.smpan.ui.placeholder;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import uk.co.quarator.smpan.SMPCommandable;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.SMPUserInterface;
import uk.co.quarator.smpan.media.PlayRequest;
import uk.co.quarator.smpan.ui.AttachmentDetachmentListener;
import uk.co.quarator.smpan.ui.EmbeddedWindowPresentation;
import uk.co.quarator.smpan.ui.fullscreen.AndroidUINavigationController;
import uk.co.quarator.smpan.ui.placeholder.responsibilities.AttachingAndDetachingPlayoutWindow;
import uk.co.quarator.smpan.ui.placeholder.responsibilities.ControllingPlayback;
import uk.co.quarator.smpan.ui.placeholder.responsibilities.ShowingAndHidingUIElements;

class EmbeddedPlayoutWindowPresenter implements AttachmentDetachmentListener, HiddenListener, FinishedListener, RotateListener, ResumeListener {

    /**
     * Filled once in the constructor in a fixed order. The attach and detach loops and every
     * lifecycle fan-out walk it in that order, so reordering the adds changes the order in which
     * responsibilities react.
     */
    private List<Responsibility> responsibilities;
    private final SMPObservable smpObservable;

    private AndroidUINavigationController uiNavigationController;
    private EmbeddedPlayoutWindowScene embeddedPlayoutWindowScene;

    EmbeddedPlayoutWindowPresenter(SMPCommandable smpCommandable,
                                   SMPObservable smpObservable,
                                   SMPUserInterface smpUserInterface,
                                   EmbeddedPlayoutWindowScene embeddedPlayoutWindowScene,
                                   PlayRequest playRequest,
                                   ArtworkFetcher artworkFetcher,
                                   AndroidUINavigationController uiNavigationController,
                                   EmbeddedWindowPresentation embeddedPresentation) {

        responsibilities = new ArrayList<>();
        this.smpObservable = smpObservable;
        this.embeddedPlayoutWindowScene = embeddedPlayoutWindowScene;

        responsibilities.add(new AttachingAndDetachingPlayoutWindow(embeddedPlayoutWindowScene, playRequest, smpUserInterface));
        responsibilities.add(new ShowingAndHidingUIElements(embeddedPlayoutWindowScene, playRequest));
        responsibilities.add(new ControllingPlayback(smpCommandable, playRequest, embeddedPresentation));

        // The default image is shown first so the scene has content until the artwork callback
        // below supplies and shows the holding image.
        embeddedPlayoutWindowScene.showDefaultPlaceholderImage(artworkFetcher.getDefaultImage());

        embeddedPlayoutWindowScene.hideDuration();
        embeddedPlayoutWindowScene.hideGuidanceMessage();
        embeddedPlayoutWindowScene.hidePlayButton();

        embeddedPlayoutWindowScene.setAspectRatio(embeddedPresentation.widthHeightAspectRatio);
        this.uiNavigationController = uiNavigationController;
        // toString() is called on the holding image URI, so getMediaContentHoldingImageURI() must
        // not return null here. The callback both sets and shows the holding image, so the holding
        // image only appears once the fetcher calls back.
        artworkFetcher.fetchArtworkImage(playRequest.getMediaContentHoldingImageURI().toString(),
                new ArtworkFetcher.Callback() {
                    @Override
                    public void onImageFetched(Bitmap imageBitmap) {
                        embeddedPlayoutWindowScene.setHoldingImage(imageBitmap);
                        embeddedPlayoutWindowScene.showHoldingImage();
                    }
                });

        addPlayCTAListenerForPresentationMode(smpCommandable, embeddedPlayoutWindowScene, playRequest, embeddedPresentation);
    }

    /**
     * When playInFullScreen is true the play button gets a PlayFullScreen listener; otherwise it
     * gets PlayEmbedded, which also receives the scene. Exactly one of the two is added per
     * presenter.
     */
    private void addPlayCTAListenerForPresentationMode(SMPCommandable smpCommandable,
                                                       EmbeddedPlayoutWindowScene embeddedPlayoutWindowScene,
                                                       PlayRequest playRequest,
                                                       EmbeddedWindowPresentation embeddedPresentation) {
        if(embeddedPresentation.playInFullScreen) {
            embeddedPlayoutWindowScene.addPlayCTAListener(new PlayFullScreen(playRequest, smpCommandable));
        } else {
            embeddedPlayoutWindowScene.addPlayCTAListener(new PlayEmbedded(playRequest, smpCommandable, embeddedPlayoutWindowScene));
        }
    }

    /**
     * Subscribes each responsibility to full-screen changes and to metadata, ended, unprepared and
     * stopping events, then subscribes this presenter to the scene's hidden, rotate, resume and
     * finish events. It runs on every attached() call.
     */
    private void attachListeners(SMPObservable smpObservable, AndroidUINavigationController uiNavigationController) {
        for (Responsibility responsibility : responsibilities) {
            uiNavigationController.addFullScreenListener(responsibility);
            smpObservable.addMetadataListener(responsibility);
            smpObservable.addEndedListener(responsibility);
            smpObservable.addUnpreparedListener(responsibility);
            smpObservable.addStoppingListener(responsibility);
        }

        embeddedPlayoutWindowScene.addOnHiddenListener(this);
        embeddedPlayoutWindowScene.addOnRotateListener(this);
        embeddedPlayoutWindowScene.addOnResumeListener(this);
        embeddedPlayoutWindowScene.addOnFinishListener(this);
    }

    /**
     * Undoes the per-responsibility part of attachListeners. Each responsibility is first given
     * the chance to stop playback if it needs to, and only then are its navigation and player
     * listeners removed.
     */
    private void detachListeners(SMPObservable smpObservable, AndroidUINavigationController uiNavigationController) {
        for (Responsibility responsibility : responsibilities) {
            responsibility.stopOnDetachIfRequired();
            uiNavigationController.removeFullScreenListener(responsibility);
            smpObservable.removeMetadataListener(responsibility);
            smpObservable.removeEndedListener(responsibility);
            smpObservable.removeUnpreparedListener(responsibility);
            smpObservable.removeStoppingListener(responsibility);
        }
    }

    /**
     * Because registration happens here and not in the constructor, no player or navigation events
     * reach the responsibilities before the window is attached.
     */
    @Override
    public void attached() {
        attachListeners(smpObservable, uiNavigationController);
    }

    @Override
    public void detached() {
        detachListeners(smpObservable, uiNavigationController);
    }

    /**
     * The scene being hidden is translated into pause() on each responsibility.
     */
    @Override
    public void hidden() {
        for (Responsibility responsibility : responsibilities) {
            responsibility.pause();
        }
    }

    @Override
    public void onFinish() {
        for (Responsibility responsibility : responsibilities) {
            responsibility.finish();
        }
    }

    @Override
    public void onResume() {
        for (Responsibility responsibility : responsibilities) {
            responsibility.resume();
        }
    }

    @Override
    public void onRotate() {
        for (Responsibility responsibility : responsibilities) {
            responsibility.rotate();
        }
    }
}
