/*
 * Video-ad page that shows the ad's still image and plays its video on a loop in a TextureView,
 * muted unless the user unmutes. onStart builds an ExoPlayer on the ad's cache URI and onStop
 * releases it, so the player exists only between those calls and each use checks for null.
 * maybeStartPlayback, reached from onResume, transformPage and player events, starts playback only
 * when the page sits at position 0 and the player is not loading, and reveals the video view once
 * the player is playing. Pausing, hiding the page or tapping learn more pauses and mutes.
 */
package bbc.mobile.news.v3.ui.newstream.items.ads;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.model.app.newstream.NewstreamAd;
import bbc.mobile.news.v3.model.app.newstream.NewstreamVideoAd;
import bbc.mobile.news.v3.ui.fragment.ParcelableFragmentFactory;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.auto.value.AutoValue;
import com.squareup.picasso.Picasso;

public class VideoAdFragment extends AdFragment implements ViewPager.PageTransformer {

    /**
     * Set only when the ad is a video ad.
     */
    private TextureView textureView;

    /**
     * Null outside the onStart–onStop span and whenever there is no video ad.
     */
    private SimpleExoPlayer player;

    /**
     * Null until onViewCreated finds a video ad; initializePlayer does nothing without it.
     */
    private NewstreamVideoAd videoAd;

    private ImageView muteButton;

    /**
     * Set after setPlayWhenReady(true) so maybeStartPlayback requests play only once;
     * pausePlayback clears it.
     */
    private boolean playRequested;

    /**
     * Mirrors the last player state event: true only when play was requested and the state is
     * STATE_READY.
     */
    private boolean isPlaying;

    /**
     * Written on each transformPage call; true only for position exactly 0 with a player present.
     */
    private boolean isPageSelected;

    private static VideoAdFragment createInstance(int index) {

        final Bundle arguments = createArguments(index);

        final VideoAdFragment videoAdFragment = new VideoAdFragment();
        videoAdFragment.setArguments(arguments);

        return videoAdFragment;
    }

    /**
     * A player exists only after onViewCreated has run, so muteButton is set here; the icon
     * changes together with the volume.
     */
    private void muteVolume() {

        if (player != null) {
            player.setVolume(0f);
            muteButton.setImageResource(R.drawable.ic_volume_off);
        }
    }

    private void pausePlayback() {

        if (player != null) {
            // Muting here means the next start is silent.
            muteVolume();
            player.setPlayWhenReady(false);
            playRequested = false;
        }
    }

    private void releasePlayer() {
        if (player != null) {
            // The listener is removed before release, and the field is nulled so the other methods
            // become no-ops.
            player.removeListener(playerListener);
            player.release();
            player = null;
        }
    }

    private void initializePlayer() {

        // Without a video ad, player stays null.
        if (videoAd == null) {
            return;
        }

        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();

        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);

        DefaultLoadControl loadControl = new DefaultLoadControl();

        player = ExoPlayerFactory.newSimpleInstance(getContext(), trackSelector, loadControl);

        player.setVideoTextureView(textureView);

        DefaultDataSourceFactory mediaDataSourceFactory = new DefaultDataSourceFactory(getContext(),
                Util.getUserAgent(getContext(), "BBC News"));

        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();

        // Reads from the ad's cache URI; the two null arguments give no load-event handler or
        // listener.
        ExtractorMediaSource extractorMediaSource = new ExtractorMediaSource(videoAd.getVideoCacheUri(),
                mediaDataSourceFactory, extractorsFactory, null, null);

        // Wrapping in LoopingMediaSource makes the clip repeat without end.
        LoopingMediaSource loopingSource = new LoopingMediaSource(extractorMediaSource);

        player.prepare(loopingSource);

        player.addListener(playerListener);
    }

    private void toggleMute() {

        if (player != null) {

            // Any volume above 0 counts as unmuted; unmuting restores full volume 1.
            if (player.getVolume() > 0) {
                muteVolume();
            } else {
                player.setVolume(1f);
                muteButton.setImageResource(R.drawable.ic_volume_on);
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayback();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Muted first, then started only if the page is selected.
        muteVolume();
        maybeStartPlayback();
    }

    @Override
    public void onStart() {
        super.onStart();
        // A new player is built on each start, matching the release in onStop.
        initializePlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        releasePlayer();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final NewstreamAd ad = getAd();


        if (ad instanceof NewstreamVideoAd) {

            videoAd = (NewstreamVideoAd) ad;

            final ImageView imageView = view.findViewById(R.id.image_view);

            if (ad.isCached()) {

                imageView.setImageBitmap(videoAd.getBitmap());

            } else {

                Picasso.with(getContext()).load(videoAd.getImageUrl()).into(imageView);

            }

            textureView = view.findViewById(R.id.texture_view);
        }

        // Looked up whatever the ad type, so the layout must contain the button.
        muteButton = view.findViewById(R.id.mute_button);

        muteButton.setOnClickListener(v -> {
            toggleMute();
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only hiding is handled here; the base records impressions, and starting is left to
        // transformPage.
        if (!isVisibleToUser) {
            pausePlayback();
        }
    }

    @Override
    public void transformPage(View page, float position) {

        // Cleared on every call, so mid-swipe offsets such as 0.5 deselect the page; only an exact
        // 0.0 with a live player selects it.
        isPageSelected = false;

        if (position == 0 && player != null) {
            isPageSelected = true;

            maybeStartPlayback();
        }
    }

    private void maybeStartPlayback() {

        if (player == null) {
            return;
        }

        // Deferred while loading; onLoadingChanged(false) calls this method again.
        if (player.isLoading()) {
            return;
        }

        if (!playRequested && isPageSelected) {
            player.setPlayWhenReady(true);
            playRequested = true;
        }

        // The video view is made visible only once playing; until then its visibility is left as
        // it was.
        if (isPlaying) {
            textureView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only onLoadingChanged and onPlayerStateChanged act; the other callbacks keep the interface
     * defaults.
     */
    private final Player.EventListener playerListener = new Player.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {
            Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups,
                                    TrackSelectionArray trackSelections) {
            Player.EventListener.super.onTracksChanged(trackGroups, trackSelections);
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

            // Once loading ends, the view is sized to the video, if its format is known, before
            // playback is attempted.
            if (!isLoading && player != null) {

                if (player.getVideoFormat() != null) {
                    // Sizes the view to the video once its format is known.
                    adjustAspectRatio(player.getVideoFormat().width, player.getVideoFormat().height);
                }

                maybeStartPlayback();
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException error) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // For example, playWhenReady true with STATE_BUFFERING gives false, so the view stays
            // as it was until READY.
            isPlaying = (playWhenReady && playbackState == Player.STATE_READY);
            maybeStartPlayback();
        }

        @Override
        public void onRepeatModeChanged(@Player.RepeatMode int repeatMode) {
            Player.EventListener.super.onRepeatModeChanged(repeatMode);
        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
            Player.EventListener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            Player.EventListener.super.onPositionDiscontinuity(reason);
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
            Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
        }

        @Override
        public void onSeekProcessed() {
            Player.EventListener.super.onSeekProcessed();
        }
    };

    private void adjustAspectRatio(int videoWidth, int videoHeight) {

        // Fits the view to the screen: a 1920x1080 video (1.78) on a 1080x1920 screen (0.56) is
        // wider, so it gets width 1080 and height 1080/1.78 ≈ 607.
        float aspectRatio = (float) videoWidth / videoHeight;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Needs an attached activity; this is reached only from a live player's loading callback.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        float screenAspectRatio = (float) screenWidth / screenHeight;

        ViewGroup.LayoutParams lp = textureView.getLayoutParams();

        if (aspectRatio > screenAspectRatio) {
            lp.width = screenWidth;
            lp.height = (int) ((float) screenWidth / aspectRatio);
        } else {
            // A video narrower than the screen fills the full height and is scaled in width.
            lp.width = (int) ((float) screenHeight * aspectRatio);
            lp.height = screenHeight;
        }

        textureView.setLayoutParams(lp);
    }

    @Override
    void onLearnMoreClicked() {
        // Runs after the base listener's performClick.
        pausePlayback();
    }

    @Override
    int getLayoutId() {
        return R.layout.newstream_video_ad_fragment;
    }

    @AutoValue
    public abstract static class VideoAdFragmentFactory implements ParcelableFragmentFactory {

        public static VideoAdFragmentFactory newInstance(int index) {
            return new AutoValue_VideoAdFragment_VideoAdFragmentFactory(index);
        }

        abstract int getIndex();

        @NonNull
        @Override
        public Fragment newFragment() {
            // Builds a fresh fragment on each call, carrying the stored index.
            return createInstance(getIndex());
        }
    }

}
