/*
 * Builds an SMP PlayRequest for one MediaItem. A media selector client, configured with the base
 * URLs and the agent's user-agent string, resolves the item id. The media type comes from the live
 * flag, and a statistics provider is tagged with the item id, episode and name. The request also
 * carries a poster holding image and centre-fit playback, plus a guidance message when the item
 * has one. Each create call builds a new configuration and client.
 */
package uk.co.quarator.chrysalis.videowall.smp

import javax.inject.Inject
import uk.co.quarator.mediaselector.MediaSelectorClient
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.MediaItem
import uk.co.quarator.rubik.mediaplayer.SmpAgentConfig
import uk.co.quarator.smpan.MediaSelectorBaseUrl
import uk.co.quarator.smpan.SMPMediaSelectorConfiguration
import uk.co.quarator.smpan.SecureMediaSelectorBaseUrl
import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.media.PlayRequestBuilder
import uk.co.quarator.smpan.media.model.MediaContentHoldingImage
import uk.co.quarator.smpan.media.model.MediaContentVpid
import uk.co.quarator.smpan.media.model.MediaGuidanceMessage
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.ui.playoutwindow.PlaybackMode

class VideoWallPlayRequestCreator @Inject constructor(
    private val statsProvider: AVStatisticsProviderFactory,
    private val smpAgentConfig: SmpAgentConfig) {

    /**
     * The only public entry point; the builder is finished here after all optional parts have been
     * added.
     */
    fun create(mediaName: String, mediaItem: MediaItem): PlayRequest {
        val playRequestBuilder = createPlayRequestBuilder(
            mediaName,
            mediaItem,
            createSelectorConfiguration()
        )

        return playRequestBuilder.build()
    }

    private fun createPlayRequestBuilder(
        mediaName: String,
        mediaItem: MediaItem,
        mediaSelectorConfiguration: SMPMediaSelectorConfiguration): PlayRequestBuilder {
        val mediaContentHoldingImage = MediaContentHoldingImage(
            mediaItem.getImageUri(mediaItem.posterImageId ?: "", POSTER_IMAGE_WIDTH))
        // Live items become SIMULCAST and all others ONDEMAND; VideoWallMediaPlayer only bookmarks
        // ONDEMAND media.
        val mediaType = if (mediaItem.isLive) {
            MediaMetadata.MediaType.SIMULCAST
        } else {
            MediaMetadata.MediaType.ONDEMAND
        }
        val playRequestBuilder = PlayRequest.create(
            MediaContentVpid(mediaItem.id, createMediaSelectorClient(mediaSelectorConfiguration)),
            mediaType,
            MediaMetadata.MediaAvType.VIDEO,
            statsProvider.newInstance(
                mediaItem.id,
                mediaItem.episodePid,
                mediaName,
                mediaType,
                MediaMetadata.MediaAvType.VIDEO
            )
        ).with(mediaContentHoldingImage)
            .with(PlaybackMode.PLAYBACK_MODE_CENTER_FIT)

        // A guidance message is added only when it is neither null nor empty.
        if (!mediaItem.guidanceMessage.isNullOrEmpty()) {
            playRequestBuilder.with(MediaGuidanceMessage(mediaItem.guidanceMessage))
        }

        return playRequestBuilder
    }

    private fun createMediaSelectorClient(configuration: SMPMediaSelectorConfiguration): MediaSelectorClient {
        return MediaSelectorClient.MediaSelectorClientBuilder()
            .withConfig(configuration)
            .build()
    }

    private fun createSelectorConfiguration(): SMPMediaSelectorConfiguration {
        return SMPMediaSelectorConfiguration(
            MediaSelectorBaseUrl(),
            SecureMediaSelectorBaseUrl(),
            smpAgentConfig.toUserAgentString()
        )
    }

    companion object {
        /**
         * Width passed to getImageUri when the poster image URI is built.
         */
        const val POSTER_IMAGE_WIDTH = 720
    }
}
