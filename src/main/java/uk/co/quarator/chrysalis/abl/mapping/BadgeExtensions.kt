/*
 * Converts badge models from the abl model package into content badge entities. The untyped
 * converter checks the runtime type and hands off to one typed converter per badge kind. Each
 * typed converter reduces the brand to its raw value and copies one more field: a duration for
 * audio and video, or a text for gallery, live, ordered and breaking badges.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.abl.model.AudioBadge
import uk.co.quarator.chrysalis.abl.model.Brand
import uk.co.quarator.chrysalis.abl.model.BreakingBadge
import uk.co.quarator.chrysalis.abl.model.GalleryBadge
import uk.co.quarator.chrysalis.abl.model.LiveBadge
import uk.co.quarator.chrysalis.abl.model.OrderedBadge
import uk.co.quarator.chrysalis.abl.model.VideoBadge
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.badge.UnsupportedBadge

/**
 * Returns the wrapped value itself, which is the form every converter below passes as brand.
 */
internal fun Brand.toEntity() = this.value

/**
 * A badge whose type matches none of the listed branches maps to the UnsupportedBadge object
 * instead of throwing, so callers always get a non-null Badge.
 */
internal fun uk.co.quarator.chrysalis.abl.model.Badge.toEntity(): Badge {
    return when (this) {
        is AudioBadge -> this.toEntity()
        is GalleryBadge -> this.toEntity()
        is LiveBadge -> this.toEntity()
        is OrderedBadge -> this.toEntity()
        is VideoBadge -> this.toEntity()
        is BreakingBadge -> this.toEntity()
        else -> UnsupportedBadge
    }
}

internal fun AudioBadge.toEntity(): uk.co.quarator.rubik.content.badge.AudioBadge =
        uk.co.quarator.rubik.content.badge.AudioBadge(
                brand = this.brand.toEntity(),
                duration = this.duration
        )

internal fun VideoBadge.toEntity(): uk.co.quarator.rubik.content.badge.VideoBadge =
        uk.co.quarator.rubik.content.badge.VideoBadge(
                brand = this.brand.toEntity(),
                duration = this.duration
        )

internal fun GalleryBadge.toEntity(): uk.co.quarator.rubik.content.badge.GalleryBadge =
        uk.co.quarator.rubik.content.badge.GalleryBadge(
                brand = this.brand.toEntity(),
                text = this.text
        )


internal fun LiveBadge.toEntity(): uk.co.quarator.rubik.content.badge.LiveBadge =
        uk.co.quarator.rubik.content.badge.LiveBadge(
                brand = this.brand.toEntity(),
                text = this.text
        )

internal fun OrderedBadge.toEntity(): uk.co.quarator.rubik.content.badge.OrderedBadge =
        uk.co.quarator.rubik.content.badge.OrderedBadge(
                brand = this.brand.toEntity(),
                text = this.text
        )

/**
 * Unlike the other converters, this one builds the chrysalis.content.badge type rather than the
 * rubik one.
 */
internal fun BreakingBadge.toEntity(): uk.co.quarator.chrysalis.content.badge.BreakingBadge =
        uk.co.quarator.chrysalis.content.badge.BreakingBadge(
                brand = this.brand.toEntity(),
                text = this.text
        )
