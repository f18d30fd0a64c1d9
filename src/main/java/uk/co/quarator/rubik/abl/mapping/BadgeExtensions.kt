/*
 * Converts API-model badges into the app's badge entities. The general mapper dispatches on the
 * runtime badge type to a per-type converter. Each converter reduces the brand to its string
 * value, then copies either a duration or a text field.
 */
package uk.co.quarator.rubik.abl.mapping

import uk.co.quarator.chrysalis.abl.model.AudioBadge
import uk.co.quarator.chrysalis.abl.model.Brand
import uk.co.quarator.chrysalis.abl.model.GalleryBadge
import uk.co.quarator.chrysalis.abl.model.LiveBadge
import uk.co.quarator.chrysalis.abl.model.OrderedBadge
import uk.co.quarator.chrysalis.abl.model.VideoBadge
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.badge.UnsupportedBadge

/**
 * Entity badges carry the brand only as this plain string value.
 */
internal fun Brand.toEntity(): String = value

/**
 * Each is-check smart-casts the badge, so the call resolves to the specific overload below rather
 * than recursing here. Any badge type not listed, including a new API subtype, maps to
 * UnsupportedBadge instead of throwing.
 */
internal fun uk.co.quarator.chrysalis.abl.model.Badge.toEntity(): Badge =
    when (this) {
        is AudioBadge -> toEntity()
        is GalleryBadge -> toEntity()
        is LiveBadge -> toEntity()
        is OrderedBadge -> toEntity()
        is VideoBadge -> toEntity()
        else -> UnsupportedBadge
    }

/**
 * Audio and video badges keep a duration; gallery, live and ordered badges keep text.
 */
internal fun AudioBadge.toEntity() = uk.co.quarator.rubik.content.badge.AudioBadge(brand.toEntity(),
                                                                    duration)

internal fun VideoBadge.toEntity() = uk.co.quarator.rubik.content.badge.VideoBadge(brand.toEntity(),
                                                                    duration)

internal fun GalleryBadge.toEntity() = uk.co.quarator.rubik.content.badge.GalleryBadge(brand.toEntity(),
                                                                        text)

internal fun LiveBadge.toEntity() = uk.co.quarator.rubik.content.badge.LiveBadge(brand.toEntity(),
                                                                  text)

internal fun OrderedBadge.toEntity() = uk.co.quarator.rubik.content.badge.OrderedBadge(brand.toEntity(),
                                                                        text)
