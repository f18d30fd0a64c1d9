// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// the player. It decodes nothing: a loaded request moves through the states the real player
// announces (loading, then playing or paused, ended when its duration has passed, error when its
// content cannot be had), its position advances while playing and is reported to progress
// listeners, and commands are obeyed in the order given.
package uk.co.quarator.smpan;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import uk.co.quarator.smpan.media.PlayRequest;
import uk.co.quarator.smpan.media.errors.PlayableContentNotAvailableError;
import uk.co.quarator.smpan.media.model.MediaContentIdentifier;
import uk.co.quarator.smpan.media.model.MediaContentVpid;
import uk.co.quarator.smpan.playercontroller.media.MediaPosition;
import uk.co.quarator.smpan.playercontroller.media.MediaProgress;
import uk.co.quarator.smpan.ui.EmbeddedWindowPresentation;
import uk.co.quarator.smpan.ui.fullscreen.AndroidUINavigationController;
import uk.co.quarator.smpan.ui.launchview.EmbeddedPlayoutWindow;
import uk.co.quarator.smpan.ui.placeholder.EmbeddedPlayoutWindowScene;

final class StandInSMP implements SMP {
    /** How long media plays when its request gives no duration. */
    static final long DEFAULT_DURATION_MILLIS = 30_000L;
    /** The base URL the app gives a media selector that is marked unavailable. */
    private static final String UNAVAILABLE = "EndpointUnavailable";

    private enum State { IDLE, LOADING, PAUSED, PLAYING, ENDED, ERROR }

    private final SMPBuilder config;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::tick;
    private final List<PlayerState.Loading> loadingListeners = new CopyOnWriteArrayList<>();
    private final List<PlayerState.Playing> playingListeners = new CopyOnWriteArrayList<>();
    private final List<PlayerState.Paused> pausedListeners = new CopyOnWriteArrayList<>();
    private final List<PlayerState.Stopped> stoppedListeners = new CopyOnWriteArrayList<>();
    private final List<PlayerState.Ended> endedListeners = new CopyOnWriteArrayList<>();
    private final List<PlayerState.Unprepared> unpreparedListeners = new CopyOnWriteArrayList<>();
    private final List<PlayerState.Error> errorListeners = new CopyOnWriteArrayList<>();
    private final List<ProgressListener> progressListeners = new CopyOnWriteArrayList<>();
    private final List<MetadataListener> metadataListeners = new CopyOnWriteArrayList<>();
    private State state = State.IDLE;
    private PlayRequest request;
    private long position;
    private long duration;

    StandInSMP(SMPBuilder config) {
        this.config = config;
    }

    // Each command runs on the main thread after the call returns, as a real player answers
    // asynchronously: a listener added just after a command still hears the states it causes.
    @Override
    public void load(PlayRequest playRequest) {
        handler.post(() -> doLoad(playRequest));
    }

    @Override
    public void play() {
        handler.post(this::doPlay);
    }

    @Override
    public void pause() {
        handler.post(this::doPause);
    }

    @Override
    public void stop() {
        handler.post(this::doStop);
    }

    @Override
    public void seekTo(MediaPosition mediaPosition) {
        handler.post(() -> doSeek(mediaPosition.toMilliseconds()));
    }

    private void doLoad(PlayRequest playRequest) {
        leaveState();
        request = playRequest;
        position = playRequest.getStartPosition().toMilliseconds();
        duration = playRequest.getDuration() != null ? playRequest.getDuration().toMilliseconds() : DEFAULT_DURATION_MILLIS;
        state = State.LOADING;
        for (PlayerState.Loading listener : loadingListeners) listener.loading();
        for (MetadataListener listener : metadataListeners) listener.mediaUpdated(playRequest.getMediaMetadata());
        leaveState();
        if (!isAvailable(playRequest.getMediaMetadata().getMediaContentIdentified())) {
            state = State.ERROR;
            PlayableContentNotAvailableError error = new PlayableContentNotAvailableError();
            for (PlayerState.Error listener : errorListeners) listener.error(error);
        } else if (playRequest.isAutoplay()) {
            startPlaying();
        } else {
            enterPaused();
        }
    }

    private void doPlay() {
        if (request == null || state == State.PLAYING || state == State.ERROR) return;
        if (state == State.ENDED) position = 0;
        leaveState();
        startPlaying();
    }

    private void doPause() {
        if (state != State.PLAYING) return;
        leaveState();
        enterPaused();
    }

    private void doStop() {
        if (request == null) return;
        leaveState();
        state = State.IDLE;
        request = null;
        position = 0;
        for (PlayerState.Stopped listener : stoppedListeners) listener.stopped();
        for (PlayerState.Unprepared listener : unpreparedListeners) listener.idle();
    }

    private void doSeek(long milliseconds) {
        if (request == null) return;
        position = Math.max(0, Math.min(milliseconds, duration));
        reportProgress();
    }

    private void startPlaying() {
        state = State.PLAYING;
        for (PlayerState.Playing listener : playingListeners) listener.playing();
        handler.postDelayed(tick, config.progressUpdateInterval.toMillis());
    }

    private void enterPaused() {
        state = State.PAUSED;
        for (PlayerState.Paused listener : pausedListeners) listener.paused();
    }

    /**
     * Each tick adds exactly one update interval to the position, not the time that really passed,
     * so the reported position depends only on how many ticks have run. A real player reports the
     * position it has actually played to.
     */
    private void tick() {
        position = Math.min(position + config.progressUpdateInterval.toMillis(), duration);
        reportProgress();
        if (position < duration) {
            handler.postDelayed(tick, config.progressUpdateInterval.toMillis());
        } else {
            leaveState();
            state = State.ENDED;
            for (PlayerState.Ended listener : endedListeners) listener.ended();
        }
    }

    private void reportProgress() {
        MediaProgress progress = new MediaProgress(MediaPosition.fromMilliseconds(position), duration);
        for (ProgressListener listener : progressListeners) listener.progress(progress);
    }

    private void leaveState() {
        handler.removeCallbacks(tick);
        if (state == State.LOADING) {
            for (PlayerState.Loading listener : loadingListeners) listener.leavingLoading();
        } else if (state == State.PLAYING) {
            for (PlayerState.Playing listener : playingListeners) listener.leavingPlaying();
        } else if (state == State.ERROR) {
            for (PlayerState.Error listener : errorListeners) listener.leavingError();
        }
    }

    /** Content without an id, or whose media selector is marked unavailable, cannot be had. */
    private static boolean isAvailable(MediaContentIdentifier identifier) {
        if (TextUtils.isEmpty(identifier.toString())) return false;
        return !(identifier instanceof MediaContentVpid)
                || ((MediaContentVpid) identifier).getMediaSelectorClient() == null
                || !UNAVAILABLE.equals(((MediaContentVpid) identifier).getMediaSelectorClient().getMediaSelectorBaseUrl());
    }

    @Override
    public EmbeddedPlayoutWindow embeddedPlayoutWindow(PlayRequest playRequest) {
        return embeddedPlayoutWindow(playRequest, new EmbeddedWindowPresentation(false, 0f));
    }

    @Override
    public EmbeddedPlayoutWindow embeddedPlayoutWindow(PlayRequest playRequest, EmbeddedWindowPresentation presentation) {
        return viewGroup -> viewGroup.addView(new EmbeddedPlayoutWindowScene(viewGroup.getContext(), this, playRequest,
                presentation, config.pluginFactories, config.artworkFetcher, config.statisticsProvider));
    }

    /**
     * The layer is only a black View, so no picture ever appears in it, whereas the real player
     * shows the video on this surface.
     */
    @Override
    public EmbeddedPlayoutWindow createMediaLayer() {
        return viewGroup -> {
            View surface = new View(viewGroup.getContext());
            surface.setBackgroundColor(Color.BLACK);
            viewGroup.addView(surface, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        };
    }

    /** The stand-in never goes full screen. */
    @Override
    public AndroidUINavigationController fullScreenNavigationController() {
        return () -> false;
    }

    private static <T> void add(List<T> listeners, T listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    @Override public void addLoadingListener(PlayerState.Loading listener) { add(loadingListeners, listener); }
    @Override public void removeLoadingListener(PlayerState.Loading listener) { loadingListeners.remove(listener); }
    @Override public void addPlayingListener(PlayerState.Playing listener) { add(playingListeners, listener); }
    @Override public void removePlayingListener(PlayerState.Playing listener) { playingListeners.remove(listener); }
    @Override public void addPausedListener(PlayerState.Paused listener) { add(pausedListeners, listener); }
    @Override public void removePausedListener(PlayerState.Paused listener) { pausedListeners.remove(listener); }
    @Override public void addStoppingListener(PlayerState.Stopped listener) { add(stoppedListeners, listener); }
    @Override public void removeStoppingListener(PlayerState.Stopped listener) { stoppedListeners.remove(listener); }
    @Override public void addEndedListener(PlayerState.Ended listener) { add(endedListeners, listener); }
    @Override public void removeEndedListener(PlayerState.Ended listener) { endedListeners.remove(listener); }
    @Override public void addUnpreparedListener(PlayerState.Unprepared listener) { add(unpreparedListeners, listener); }
    @Override public void removeUnpreparedListener(PlayerState.Unprepared listener) { unpreparedListeners.remove(listener); }
    @Override public void addErrorStateListener(PlayerState.Error listener) { add(errorListeners, listener); }
    @Override public void removeErrorStateListener(PlayerState.Error listener) { errorListeners.remove(listener); }
    @Override public void addProgressListener(ProgressListener listener) { add(progressListeners, listener); }
    @Override public void removeProgressListener(ProgressListener listener) { progressListeners.remove(listener); }
    @Override public void addMetadataListener(MetadataListener listener) { add(metadataListeners, listener); }
    @Override public void removeMetadataListener(MetadataListener listener) { metadataListeners.remove(listener); }
}
