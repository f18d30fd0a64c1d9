/*
 * Wraps one media player, built at construction, and on each bind turns a video id into an
 * autoplaying on-demand play request shown in the given container. The constructor builds the
 * player with an embedded UI that hides the volume icon, a fallback plugin and subtitles on by
 * default. bindPlayer builds a fresh media selector configuration and client and passes them, with
 * the placeholder image and duration, to createPlayRequest. It then swaps the Playing listener,
 * attaches a playout window to the container and loads the request. The same player and the last
 * registered listener are shared across binds.
 */
package uk.co.quarator.chrysalis.verticalvideo.player

import android.content.Context
import android.view.ViewGroup
import uk.co.quarator.rubik.videowall.smp.media.LoggingUserInteractionStatisticsProvider
import uk.co.quarator.chrysalis.verticalvideo.R
import uk.co.quarator.mediaselector.MediaSelectorClient
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.MediaPlayerOption
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.smpan.MediaSelectorBaseUrl
import uk.co.quarator.smpan.SMP
import uk.co.quarator.smpan.SMPBuilder
import uk.co.quarator.smpan.SMPMediaSelectorConfiguration
import uk.co.quarator.smpan.SMPObservable
import uk.co.quarator.smpan.SecureMediaSelectorBaseUrl
import uk.co.quarator.smpan.fallback.BBCMediaPlayerFallbackPluginFactory
import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.media.model.MediaContentHoldingImage
import uk.co.quarator.smpan.media.model.MediaContentVpid
import uk.co.quarator.smpan.media.model.MediaDuration
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.ui.SMPTheme
import uk.co.quarator.smpan.ui.config.CommonUiConfigOptions
import uk.co.quarator.smpan.ui.playoutwindow.PlaybackMode

class VerticalVideoPlayer(
    fragmentContext: Context,
    private val smpAgentConfig: SmpAgentConfig,
    private val avStatisticsProviderFactory: AVStatisticsProviderFactory,
    userInteractionStatisticsProvider: LoggingUserInteractionStatisticsProvider,
) {

    /**
     * Created once in init and shared by every bindPlayer call.
     */
    private val smp: SMP
    private val playerOption: MediaPlayerOption
    /**
     * Holds the last callback added by bindPlayer so the next bind can remove it; it is null until
     * the first bind.
     */
    private var playingListener: SMPObservable.PlayerState.Playing? = null

    init {
        smp = SMPBuilder.create(
            fragmentContext,
            smpAgentConfig.toUserAgent(),
            userInteractionStatisticsProvider,
        )
            .withEmbeddedUiConfigOptions(NoVolumeCommonUiConfigOptions())
            .with(
                BBCMediaPlayerFallbackPluginFactory.createPluginFactory(
                    fragmentContext,
                    userInteractionStatisticsProvider,
                ),
            )
            .withSubtitlesDefaultedOn()
            .build()

        // Both flags are set to true; the hasDuration flag decides in createPlayRequest whether a
        // duration is attached.
        playerOption =
            MediaPlayerOption(
                true,
                true,
            )
    }

    /**
     * Rebuilt on every bind from the default and secure base URLs plus the agent's user-agent
     * string.
     */
    private fun createSelectorConfiguration(): SMPMediaSelectorConfiguration =
        SMPMediaSelectorConfiguration(
            MediaSelectorBaseUrl(),
            SecureMediaSelectorBaseUrl(),
            smpAgentConfig.toUserAgentString(),
        )

    fun bindPlayer(
        videoId: String,
        smpPlaceHolderImageUrl: String?,
        durationMillis: Long,
        mediaContainer: ViewGroup,
        playingCallback: SMPObservable.PlayerState.Playing,
    ) {
        val request = createPlayRequest(videoId, createMediaSelector(createSelectorConfiguration()), smpPlaceHolderImageUrl, durationMillis)
        // The listener is registered before load so the Playing state is not missed when autoplay
        // starts. The previous bind's listener is removed first, so only the bound row hears it.
        playingListener?.let { smp.removePlayingListener(it) }
        playingListener = playingCallback
        smp.addPlayingListener(playingCallback)
        smp.embeddedPlayoutWindow(request).attachToViewGroup(mediaContainer)
        smp.load(request)
    }

    private fun createMediaSelector(configuration: SMPMediaSelectorConfiguration) =
        MediaSelectorClient.MediaSelectorClientBuilder()
            .withConfig(configuration)
            .build()

    private fun createPlayRequest(
        videoId: String,
        client: MediaSelectorClient,
        smpPlaceHolderImageUrl: String?,
        durationMillis: Long,
    ): PlayRequest {
        // A statistics provider is created for each request, using the same video id, media type
        // and AV type as the content.
        val builder =
            PlayRequest.create(
                MediaContentVpid(videoId, client),
                MediaMetadata.MediaType.ONDEMAND,
                MediaMetadata.MediaAvType.VIDEO,
                avStatisticsProviderFactory.newInstance(
                    videoId, null, null,
                    MediaMetadata.MediaType.ONDEMAND, MediaMetadata.MediaAvType.VIDEO,
                ),
            ).with(MediaContentHoldingImage(smpPlaceHolderImageUrl))
                .with(PlaybackMode.PLAYBACK_MODE_CENTER_FIT)
                .with(SMPTheme(R.style.vertical_video_smp_branding))

        // A non-positive duration is left out. For example, 0 adds nothing, while 90000 adds a
        // 90-second duration as long as hasDuration is true.
        if (durationMillis > 0 && playerOption.hasDuration) {
            builder.with(MediaDuration.fromMilliseconds(durationMillis))
        }

        // Autoplay is enabled for every request built here.
        val request =
            builder.withAutoplay(true).build()

        return request
    }

    /**
     * Passed to the embedded UI config in init so that the player controls hide the volume icon.
     */
    private class NoVolumeCommonUiConfigOptions : CommonUiConfigOptions() {
        override fun displayVolumeIcon() = false
    }
}
