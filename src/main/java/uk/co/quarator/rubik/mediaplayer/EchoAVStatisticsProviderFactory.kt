package uk.co.quarator.rubik.mediaplayer

import uk.co.quarator.echo.interfaces.Echo
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider

/**
 * Audio/video statistics for Echo. The player (a stand-in here) reports no playback statistics, so
 * each provider has nothing to pass on.
 */
class EchoAVStatisticsProviderFactory(private val echo: Echo) : AVStatisticsProviderFactory {
    override fun newInstance(
        vpid: String,
        episodeId: String?,
        mediaName: String?,
        mediaType: MediaMetadata.MediaType,
        mediaAvType: MediaMetadata.MediaAvType
    ): AVStatisticsProvider = object : AVStatisticsProvider {}
}
