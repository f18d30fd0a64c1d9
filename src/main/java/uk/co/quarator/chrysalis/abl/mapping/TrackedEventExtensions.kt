package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.abl.model.TrackedEvent
import uk.co.quarator.rubik.content.TrackedEvent as RubikTrackedEvent

/**
 * Tracker order is kept, and an empty tracker list gives an event with no trackers.
 */
fun TrackedEvent.toEntity(): RubikTrackedEvent = RubikTrackedEvent(event, trackers.map { it.toEntity() })
