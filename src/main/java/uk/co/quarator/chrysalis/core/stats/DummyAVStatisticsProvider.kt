/*
 * Statistics provider that gives one shared singleton, with a factory for places that expect a
 * provider per media item.
 */
package uk.co.quarator.chrysalis.core.stats

import uk.co.quarator.rubik.mediaplayer.AVStatisticsProviderFactory
import uk.co.quarator.smpan.media.model.MediaMetadata
import uk.co.quarator.smpan.stats.av.AVStatisticsProvider

// Relies on the interface's default implementations for all tracking calls
object DummyAVStatisticsProvider : AVStatisticsProvider {

    /**
     * Ignores every argument and hands back the same object, so all media items share one
     * instance.
     */
    class Factory : AVStatisticsProviderFactory {
        override fun newInstance(
            vpid: String,
            episodeId: String?,
            mediaName: String?,
            mediaType: MediaMetadata.MediaType,
            mediaAvType: MediaMetadata.MediaAvType
        ): AVStatisticsProvider = DummyAVStatisticsProvider
    }
}
