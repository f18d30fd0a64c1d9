/*
 * Contract for making one AVStatisticsProvider for each play request, from its vpid, optional
 * episodeId and mediaName, and its media and AV types.
 */
package uk.co.quarator.rubik.mediaplayer

import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider

/**
 * Makes the statistics provider of one play request.
 */
interface AVStatisticsProviderFactory {
    fun newInstance(
        vpid: String,
        episodeId: String?,
        mediaName: String?,
        mediaType: MediaMetadata.MediaType,
        mediaAvType: MediaMetadata.MediaAvType
    ): AVStatisticsProvider
}
