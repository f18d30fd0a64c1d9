/*
 * Converts schema tracked events into business-layer ones, dropping null entries so the output may
 * be shorter than the input, and mapping each event's trackers through the context's tracker
 * mapper.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.TrackedEvent

class TrackedEventMapper(private val mappingContext: MappingContext) {

    fun map(events: List<TrackedEvent?>): List<uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.TrackedEvent> =
        events
            .filterNotNull()
            .map { uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.TrackedEvent(
                event = it.event,
                tracker = mappingContext.trackerMapper().map(it.trackers)
            ) }
}
