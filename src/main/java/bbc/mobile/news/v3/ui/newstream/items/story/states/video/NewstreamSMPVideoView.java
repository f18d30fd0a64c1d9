/*
 * Wraps a media player in a FrameLayout so a newstream story can play its video inline.
 * initialisePlayer must run before any playback call, and setContent and setListener supply the
 * item, saved history and callback that play() relies on. The first play() builds a play request
 * asynchronously from the item and Echo. startPlayback then attaches the playout window once,
 * loads the media and registers listeners, and later calls reuse the cached request. Player state
 * events come back through the listener fields, which update the shared loading flag and pass
 * progress, first progress, end and error to the Callback, mostly posted to the UI thread.
 */
package bbc.mobile.news.v3.ui.newstream.items.story.states.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.BBCNewsApp;
import bbc.mobile.news.v3.common.images.ImageIdTransformer;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.media.SMPFactory;
import bbc.mobile.news.v3.media.SMPPlayRequestCreator;
import bbc.mobile.news.v3.model.VideoHistory;
import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;
import bbc.mobile.news.v3.smp.controls.SMPChromeVisibilityPlugin;
import bbc.mobile.news.v3.smp.workaround.NukeablePeriodicExecutor;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import uk.co.quarator.echo.interfaces.Echo;
import uk.co.quarator.rubik.mediaplayer.EchoAVStatisticsProviderFactory;
import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.SMPObservable;
import uk.co.quarator.smpan.media.PlayRequest;
import uk.co.quarator.smpan.media.PlayRequestBuilder;
import uk.co.quarator.smpan.media.errors.SMPError;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;
import uk.co.quarator.smpan.ui.EmbeddedWindowPresentation;
import uk.co.quarator.smpan.ui.SMPTheme;
import uk.co.quarator.smpan.ui.playoutwindow.PlaybackMode;

public class NewstreamSMPVideoView extends FrameLayout implements NewstreamVideoPlayer {

    @Inject
    EndpointProvider endpointProvider;

    @Inject
    ImageIdTransformer imageIdTransformer;

    /**
     * Null until initialisePlayer runs; pause, play, reset and stop check for null and do nothing
     * before then.
     */
    private SMP smp;

    /**
     * Built on the first play() that has an Echo instance, then reused by later play() calls.
     */
    @Nullable
    private PlayRequest playRequest;
    private NewstreamItem item;
    private VideoHistory history;
    /**
     * Records whether the playout window is already attached to this view, so repeated play()
     * calls do not attach it again; cleared whenever a new player is created.
     */
    private boolean windowAttached;
    private NewstreamVideoPlayer.Callback callback;
    @Nullable
    private Echo echo;

    /**
     * True from the player's loading state until it goes idle or reports an error; while set,
     * startPlayback skips reloading and re-adding the state listeners.
     */
    private final AtomicBoolean loading = new AtomicBoolean(false);
    private final NukeablePeriodicExecutor executor = new NukeablePeriodicExecutor();

    public NewstreamSMPVideoView(Context context) {
        this(context, null);
    }

    public NewstreamSMPVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewstreamSMPVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Fills the injected fields through the application's injector; a context whose
        // application is not the app class fails this cast.
        super(context, attrs, defStyleAttr);
        ((BBCNewsApp) context.getApplicationContext()).getApplicationInjector().inject(this);
    }

    @Override
    public void initialisePlayer(Echo echo, TopFurnitureCallback topFurnitureCallback) {
        // Stops any previous player before replacing it, so an old instance is not left playing.
        if (smp != null) {
            smp.stop();
        }
        smp = SMPFactory.createSMPForNewstream(getContext(), new SMPChromeVisibilityPlugin.Factory(topFurnitureCallback));
        windowAttached = false;
        this.echo = echo;
    }

    @Override
    public void pause() {
        if (smp != null) {
            smp.pause();
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void play() {
        if (smp != null) {
            // The request is created asynchronously: on success it is stored and playback starts;
            // on failure the message is posted to the callback's onError.
            if (playRequest == null && echo != null) {
                new SMPPlayRequestCreator(
                    imageIdTransformer,
                    endpointProvider,
                    new EchoAVStatisticsProviderFactory(echo)
                ).create(
                    item.getHolderImageId(),
                    getWidth(),
                    item.getVPID(),
                    false,
                    true,
                    new SMPTheme(R.style.SMPNewstream_NoFullscreenButton))
                    .subscribe(playRequestBuilder -> {
                        playRequest = buildPlayRequest(playRequestBuilder);
                        startPlayback();
                    }, throwable -> post(() -> callback.onError(throwable.getMessage())));
            } else {
                startPlayback();
            }
        }
    }

    @Override
    public void reset() {
        if (smp != null) {
            // Pauses and seeks to zero rather than stopping, so the loaded media and attached
            // window stay in place.
            smp.pause();
            smp.seekTo(MediaPosition.fromMilliseconds(0L));
        }
    }

    @Override
    public void setContent(NewstreamItem item, VideoHistory history) {
        this.item = item;
        this.history = history;
    }

    @Override
    public void setListener(NewstreamVideoPlayer.Callback listener) {
        this.callback = listener;
    }

    @Override
    public void stop() {
        if (smp != null) {
            smp.stop();
            executor.stopAllRunnables();
        }
    }

    @Override
    public View root() {
        return this;
    }

    private PlayRequest buildPlayRequest(PlayRequestBuilder builder) {
        // Portrait-safe items fill the frame with center crop; others are fitted whole.
        builder.with(item.isPortraitSafe() ? PlaybackMode.PLAYBACK_MODE_CENTER_CROP : PlaybackMode.PLAYBACK_MODE_CENTER_FIT);

        // Resume from the saved position unless the history is WATCHED
        if (history != null && history.getState() != VideoHistory.WATCHED) {
            // For example, a history with 42000 ms watched that is not WATCHED makes playback
            // start at 42000 ms.
            builder.with(MediaPosition.fromMilliseconds(history.getWatchedDuration()));
        }

        PlayRequest request = builder.build();
        // With autoplay off, playback begins only through the explicit play() call in
        // startPlayback.
        request.setAutoplay(false);
        return request;
    }

    private void startPlayback() {
        if (!windowAttached) {
            EmbeddedWindowPresentation windowPresentation = new EmbeddedWindowPresentation(false, 0f);
            smp.embeddedPlayoutWindow(playRequest, windowPresentation).attachToViewGroup(this);
            windowAttached = true;
        }

        // Loading and the state listeners are set up only when no load is in progress; the loading
        // listener sets the flag and removes itself once the player reports loading.
        if (!loading.get()) {
            smp.load(playRequest);
            smp.addLoadingListener(loadingListener);
            smp.addUnpreparedListener(unpreparedListener);
            smp.addEndedListener(endedListener);
        }

        // firstProgressListener and errorListener each remove that pair once progress passes zero
        // or an error arrives.
        smp.addProgressListener(progressListener);
        smp.addProgressListener(firstProgressListener);
        smp.addErrorStateListener(errorListener);
        smp.play();
    }

    /**
     * Sends every progress tick to the callback on the UI thread, where VideoFragment stores it as
     * history.
     */
    private final SMPObservable.ProgressListener progressListener = new SMPObservable.ProgressListener() {
        @Override
        public void progress(final MediaProgress mediaProgress) {
            post(() -> callback.onProgress(mediaProgress));
        }
    };

    private final SMPObservable.ProgressListener firstProgressListener = new SMPObservable.ProgressListener() {
        @Override
        public void progress(final MediaProgress mediaProgress) {
            // A tick at 0 ms is ignored, and the first tick past zero, say 40 ms, reports
            // onPlaying. After that, this listener and the error listener are removed.
            if (mediaProgress.getPosition().toMilliseconds() > 0) {
                post(() -> callback.onPlaying());

                smp.removeProgressListener(firstProgressListener);
                smp.removeErrorStateListener(errorListener);
            }
        }
    };

    private final SMPObservable.PlayerState.Ended endedListener =
            new SMPObservable.PlayerState.Ended() {
                @Override
                public void ended() {
                    // Null-checked and, unlike the other callbacks, invoked directly rather than
                    // posted.
                    if (callback != null) {
                        callback.onEnded();
                    }
                }
            };

    private final SMPObservable.PlayerState.Unprepared unpreparedListener = new SMPObservable.PlayerState.Unprepared() {
        @Override
        public void idle() {
            // Going idle clears the loading flag, so the next startPlayback loads again and
            // re-registers these state listeners.
            loading.set(false);
            smp.removeUnpreparedListener(unpreparedListener);
            smp.removeEndedListener(endedListener);
        }
    };

    private final SMPObservable.PlayerState.Loading loadingListener = new SMPObservable.PlayerState.Loading() {
        @Override
        public void leavingLoading() {
        }

        @Override
        public void loading() {
            // Removes itself so it fires once per load; startPlayback adds it again while the flag
            // is clear.
            loading.set(true);
            smp.removeLoadingListener(this);
        }
    };

    private final SMPObservable.PlayerState.Error errorListener = new SMPObservable.PlayerState.Error() {
        @Override
        public void leavingError() {
        }

        @Override
        public void error(final SMPError smpError) {
            // Reports the message on the UI thread, then detaches the one-shot listeners and
            // clears the loading flag so a later play() reloads the request.
            post(() -> callback.onError(smpError.message()));

            smp.removeProgressListener(firstProgressListener);
            smp.removeErrorStateListener(errorListener);
            smp.removeUnpreparedListener(unpreparedListener);
            smp.removeEndedListener(endedListener);
            smp.removeProgressListener(firstProgressListener);

            loading.set(false);
        }
    };
}
