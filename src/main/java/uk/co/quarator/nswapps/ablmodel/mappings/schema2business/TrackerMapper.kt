/*
 * Copies each schema Tracker's type and payload into a business-layer Tracker, one per input in
 * the same order, keeping no state.
 */
package uk.co.quarator.nswapps.ablmodel.mappings.schema2business

import uk.co.quarator.nswapps.ablmodel.dataobjects.schema.Tracker

class TrackerMapper {
    fun map(trackers: List<Tracker>): List<uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Tracker> =
        trackers
            .map { uk.co.quarator.nswapps.ablmodel.dataobjects.businesslayer.support.Tracker(
                type = it.type,
                payload = it.payload
            ) }
}
