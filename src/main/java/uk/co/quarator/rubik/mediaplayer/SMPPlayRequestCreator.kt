/*
 * Turns a media item into a player play request once the media selector configuration arrives.
 * create() fetches that configuration on the io scheduler and delivers it on the main thread. In
 * map it builds a selector client from the configuration, then the request with its types,
 * statistics, poster, and optional guidance and duration.
 */
package uk.co.quarator.rubik.mediaplayer

import android.content.Context
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import uk.co.quarator.mediaselector.MediaSelectorClient
import uk.co.quarator.smpan.media.PlayRequest
import uk.co.quarator.smpan.media.model.MediaContentHoldingImage
import uk.co.quarator.smpan.media.model.MediaContentVpid
import uk.co.quarator.smpan.media.model.MediaDuration
import uk.co.quarator.smpan.media.model.MediaGuidanceMessage
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.ui.playoutwindow.PlaybackMode

/**
 * Builds the play request of a media item once the media selector configuration has arrived: live
 * items are simulcast, the rest on demand; the poster is sized to the screen width.
 */
class SMPPlayRequestCreator @Inject constructor(
    private val smpAgentConfig: SmpAgentConfig,
    private val statsProvider: AVStatisticsProviderFactory,
    private val mediaPlayerOption: MediaPlayerOption,
    private val context: Context,
    private val configurationProvider: SMPMediaSelectorConfigurationProvider
) {
    /**
     * One request is built for each configuration the fetch emits, and a fetch error passes
     * straight to the subscriber.
     */
    fun create(item: MediaItem): Observable<PlayRequest> = configurationProvider.fetch()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .map { config ->
            val type = if (item.isLive) MediaMetadata.MediaType.SIMULCAST else MediaMetadata.MediaType.ONDEMAND
            // Any media type other than TYPE_VIDEO is requested as audio.
            val avType = if (item.mediaType == MediaItem.MediaType.TYPE_VIDEO) MediaMetadata.MediaAvType.VIDEO else MediaMetadata.MediaAvType.AUDIO
            val client = MediaSelectorClient.MediaSelectorClientBuilder().withConfig(config).build()
            // A missing poster id becomes an empty string, and the requested width is the full
            // screen width in pixels.
            val poster = item.getImageUri(item.posterImageId ?: "", context.resources.displayMetrics.widthPixels)
            val builder = PlayRequest.create(
                MediaContentVpid(item.id, client),
                type,
                avType,
                statsProvider.newInstance(item.id, item.episodePid, item.title, type, avType)
            )
                .with(MediaContentHoldingImage(poster))
                .with(PlaybackMode.PLAYBACK_MODE_CENTER_FIT)
            // A null or empty guidance message adds nothing to the request.
            item.guidanceMessage?.takeIf { it.isNotEmpty() }?.let { builder.with(MediaGuidanceMessage(it)) }
            // Added only when the option allows durations and the value is above zero, so null or
            // 0 leaves it out.
            item.duration?.takeIf { mediaPlayerOption.hasDuration && it > 0 }?.let { builder.with(MediaDuration.fromMilliseconds(it)) }
            builder.build()
        }
}
