/*
 * Maps a model image sizing method onto the content sizing types. The general converter picks a
 * branch by runtime subtype, and each branch hands off to a subtype-specific converter that copies
 * that method's own fields.
 */
package uk.co.quarator.rubik.abl.mapping

import uk.co.quarator.chrysalis.abl.model.ExactWidth
import uk.co.quarator.chrysalis.abl.model.Legacy
import uk.co.quarator.chrysalis.abl.model.NoWidth
import uk.co.quarator.chrysalis.abl.model.SpecificWidths
import uk.co.quarator.chrysalis.abl.model.WidthMultipleOf
import uk.co.quarator.rubik.content.sizing.ExactWidthMethod
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.content.sizing.LegacyMethod
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.content.sizing.SpecificWidthsMethod
import uk.co.quarator.rubik.content.sizing.UnsupportedMethod
import uk.co.quarator.rubik.content.sizing.WidthMultipleOfMethod

/**
 * In each branch the smart cast makes toEntity resolve to the more specific subtype extension
 * below. If that extension were removed, the call would resolve back to this function and recurse.
 * Any subtype not listed becomes UnsupportedMethod instead of failing.
 */
internal fun uk.co.quarator.chrysalis.abl.model.ImageSizingMethod.toEntity(): ImageSizingMethod =
    when (this) {
        is NoWidth -> toEntity()
        is WidthMultipleOf -> toEntity()
        is SpecificWidths -> toEntity()
        is ExactWidth -> toEntity()
        is Legacy -> toEntity()
        else -> UnsupportedMethod
    }

internal fun WidthMultipleOf.toEntity() = WidthMultipleOfMethod(
    widthToken,
    multipleOf,
    min = min,
    max = max
)

internal fun SpecificWidths.toEntity() = SpecificWidthsMethod(widthToken, widths)

internal fun ExactWidth.toEntity() = ExactWidthMethod(widthToken)

internal fun Legacy.toEntity() = LegacyMethod(expectsWidth, supportedWidths)

internal fun NoWidth.toEntity() = NoWidthMethod
