/*
 * Builds rubik links from model links. Only the first destination is converted, and any later ones
 * are ignored; null trackers are dropped. Each tracker's payload loses its null-valued entries
 * before the rubik types see it.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.presentation.WebPresentation

/**
 * The cast is unchecked and relies on the filter having removed every null value.
 */
@Suppress("UNCHECKED_CAST")
internal fun uk.co.quarator.chrysalis.abl.model.Tracker.toEntity(): Tracker =
        Tracker(
                type = type,
                payloads = payload.filterValues { it != null } as Map<String, String>
        )

internal fun uk.co.quarator.chrysalis.abl.model.Destination.toEntity(): Destination =
        Destination(
                url,
                presentation.toEntity()
        )

// Falls back to a plain web destination when the link has none
fun uk.co.quarator.chrysalis.abl.model.Link.toEntity(): Link =
        Link(
                destinations.firstOrNull()?.toEntity() ?: Destination("https://www.broadcaster.example/", WebPresentation(false)),
                trackers.filterNotNull().map { it.toEntity() }
        )
