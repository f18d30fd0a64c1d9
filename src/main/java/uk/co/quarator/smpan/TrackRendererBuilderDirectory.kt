/*
 * Keeps an ordered list of track renderer builders and picks one for each content URL.
 */
package uk.co.quarator.smpan

import uk.co.quarator.smpan.annotation.SMPUnpublished
import uk.co.quarator.smpan.playercontroller.exo.TrackRendererBuilder

@SMPUnpublished
class TrackRendererBuilderDirectory @JvmOverloads constructor(private val rendererBuilders: MutableList<TrackRendererBuilder> = ArrayList()) {

    fun getRendererBuilderFor(contentUrl: DecoderResolvedContentUrl?): TrackRendererBuilder? {
        // The first builder in insertion order that supports the URL wins, and null is returned
        // when none does.
        return rendererBuilders.firstOrNull { it.supportsContentUrl(contentUrl) }
    }

    fun add(trackRendererBuilder: TrackRendererBuilder): Boolean {
        return rendererBuilders.add(trackRendererBuilder)
    }
}
