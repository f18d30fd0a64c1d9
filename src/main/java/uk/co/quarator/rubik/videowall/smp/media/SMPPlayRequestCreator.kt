/*
 * Produces play-request builders for a video id once the media-selector configuration is
 * available. create fetches that configuration on the IO scheduler and switches to the main
 * thread. It then builds a media-selector client from the configuration and passes the resulting
 * identifier to buildPlayRequest. That method adds the poster image, media and AV types, a
 * statistics instance, center-fit mode and an optional theme. Callers receive a builder rather
 * than a finished request, so they can add more before building.
 */
package uk.co.quarator.rubik.videowall.smp.media

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import uk.co.quarator.mediaselector.MediaSelectorClient
import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.rubik.mediaplayer.SMPMediaSelectorConfigurationProvider
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.smpan.SMPMediaSelectorConfiguration
import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.media.PlayRequestBuilder
import uk.co.quarator.smpan.media.model.MediaContentHoldingImage
import uk.co.quarator.smpan.media.model.MediaContentIdentifier
import uk.co.quarator.smpan.media.model.MediaContentVpid
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.ui.SMPTheme
import uk.co.quarator.smpan.ui.playoutwindow.PlaybackMode

class SMPPlayRequestCreator @Inject constructor(
    private val imageTransformer: ImageTransformer,
    private val configurationProvider: SMPMediaSelectorConfigurationProvider,
    private val statsProvider: AVStatisticsProviderFactory
) {
    private fun buildPlayRequest(
        posterId: String,
        vpid: String,
        episodePid: String,
        imageWidth: Int,
        identifier: MediaContentIdentifier,
        isSimulcast: Boolean,
        isVideo: Boolean,
        theme: SMPTheme?,
        statsName: String?
    ): PlayRequestBuilder {
        // The poster URL comes from the transformer for the requested width; the null third
        // argument is passed through unchanged.
        val poster = imageTransformer.transform(posterId, imageWidth, null)
        val image = MediaContentHoldingImage(poster)
        // The same type and avType values go to both the request and the statistics instance, so
        // the two always agree.
        val type = if (isSimulcast) MediaMetadata.MediaType.SIMULCAST else MediaMetadata.MediaType.ONDEMAND
        val avType = if (isVideo) MediaMetadata.MediaAvType.VIDEO else MediaMetadata.MediaAvType.AUDIO
        return PlayRequest.create(
            identifier,
            type,
            avType,
            statsProvider.newInstance(vpid, episodePid, statsName, type, avType)
        )
            .with(image)
            .with(PlaybackMode.PLAYBACK_MODE_CENTER_FIT)
            .apply { theme?.let { with(it) } }
    }

    /**
     * Emits one builder for each configuration that fetch emits. If fetch errors, the error
     * reaches the subscriber and no request is built.
     */
    fun create(
        posterId: String,
        imageWidth: Int,
        vpid: String,
        episodePid: String,
        isSimulcast: Boolean,
        isVideo: Boolean,
        theme: SMPTheme?,
        statsName: String?
    ): Observable<PlayRequestBuilder> = configurationProvider.fetch()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map { config ->
            val identifier = MediaContentVpid(vpid, createClient(config))
            // A new client is built for every configuration emitted rather than being reused.
            buildPlayRequest(
                posterId,
                vpid,
                episodePid,
                imageWidth,
                identifier,
                isSimulcast,
                isVideo,
                theme,
                statsName
            )
        }

    private fun createClient(configuration: SMPMediaSelectorConfiguration) = MediaSelectorClient.MediaSelectorClientBuilder()
        .withConfig(configuration)
        .build()
}
