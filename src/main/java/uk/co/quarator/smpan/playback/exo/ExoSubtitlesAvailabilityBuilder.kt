/*
 * Reports subtitle availability from an optional TrackRenderers.
 */
package uk.co.quarator.smpan.playback.exo

import uk.co.quarator.smpan.SubtitlesAvailability
import uk.co.quarator.smpan.playercontroller.exo.TrackRenderers

class ExoSubtitlesAvailabilityBuilder(private val trackRenderers: TrackRenderers?) {

    fun build(): SubtitlesAvailability {
        val subtitlesAvailability = SubtitlesAvailability()

        // A null trackRenderers counts as no subtitles, so hasSubtitles() is never called on null.
        subtitlesAvailability.areSubtitlesAvailable = trackRenderers != null && trackRenderers.hasSubtitles()

        return subtitlesAvailability
    }
}
