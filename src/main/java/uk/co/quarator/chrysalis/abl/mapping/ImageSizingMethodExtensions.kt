/*
 * Converts chrysalis image sizing variants into rubik sizing entities. The public converter picks
 * the variant by its runtime type and hands it to one internal converter per variant, and each of
 * those copies the variant's fields, in order, into the matching method entity.
 */
package uk.co.quarator.chrysalis.abl.mapping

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
 * Inside each branch `this` is smart-cast, so the call resolves to that variant's own converter
 * rather than recursing. Any other subtype maps to UnsupportedMethod instead of throwing, so a new
 * variant needs its own branch to be converted.
 */
fun uk.co.quarator.chrysalis.abl.model.ImageSizingMethod.toEntity(): ImageSizingMethod = when(this) {
    is ExactWidth -> toEntity()
    is WidthMultipleOf -> toEntity()
    is SpecificWidths -> toEntity()
    is Legacy -> toEntity()
    is NoWidth -> toEntity()
    else -> UnsupportedMethod
}

internal fun ExactWidth.toEntity(): ExactWidthMethod = ExactWidthMethod(widthToken)

/**
 * NoWidth carries no fields, so it maps to the single NoWidthMethod object.
 */
internal fun NoWidth.toEntity(): NoWidthMethod = NoWidthMethod

internal fun WidthMultipleOf.toEntity(): WidthMultipleOfMethod = WidthMultipleOfMethod(
        widthToken,
        multipleOf,
        min,
        max
)

internal fun SpecificWidths.toEntity(): SpecificWidthsMethod = SpecificWidthsMethod(
        widthToken,
        widths
)

internal fun Legacy.toEntity(): LegacyMethod = LegacyMethod(
        expectsWidth,
        supportedWidths
)
