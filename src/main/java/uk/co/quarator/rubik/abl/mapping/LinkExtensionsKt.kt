/*
 * Converts a link, its destination and its trackers into the content link types.
 */
package uk.co.quarator.rubik.abl.mapping

import uk.co.quarator.chrysalis.abl.model.Destination
import uk.co.quarator.chrysalis.abl.model.Link
import uk.co.quarator.chrysalis.abl.model.Tracker

/**
 * Only the first destination is kept, and an empty list or a null first entry throws. Null
 * trackers are dropped.
 */
internal fun Link.toEntity(): uk.co.quarator.rubik.content.link.Link =
    uk.co.quarator.rubik.content.link.Link(
        destinations.first()!!.toEntity(),
        trackers.mapNotNull { it?.toEntity() }
    )

internal fun Destination.toEntity() = uk.co.quarator.rubik.content.link.Destination(
    url,
    presentation.toEntity()
)

/**
 * Null payload values become empty strings, and every key is kept.
 */
internal fun Tracker.toEntity() = uk.co.quarator.rubik.content.link.Tracker(
    type,
    payload.mapValues { it.value.orEmpty() }
)
