/*
 * Mirrors the rubik image sizing method types as a local sealed class, so code that switches on
 * them can use exhaustive when expressions. The extension function converts a rubik method into
 * the matching case, copying its fields. A null or unrecognised method becomes NoWidth, with a
 * debug log.
 */
package uk.co.quarator.chrysalis.plugin.cell.model

import timber.log.Timber
import uk.co.quarator.rubik.content.sizing.ExactWidthMethod
import uk.co.quarator.rubik.content.sizing.LegacyMethod
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.content.sizing.SpecificWidthsMethod
import uk.co.quarator.rubik.content.sizing.WidthMultipleOfMethod

sealed class ImageSizingMethod {
    object NoWidth : ImageSizingMethod()

    data class ExactWidth(val widthToken: String) : ImageSizingMethod()

    /**
     * supportedWidths defaults to null when the source gives no width list.
     */
    data class Legacy(val expectsWidth: Boolean, val supportedWidths: List<Int>? = null) :
            ImageSizingMethod()

    data class SpecificWidths(
            val widthToken: String,
            val widths: List<Int>
    ) : ImageSizingMethod()

    data class WidthMultipleOf(
            val widthToken: String,
            val multipleOf: Int
    ) : ImageSizingMethod()
}

/**
 * Example: a WidthMultipleOfMethod with multipleOf 16 becomes WidthMultipleOf(widthToken, 16). A
 * null receiver matches no is-branch and falls through to else, giving NoWidth.
 */
fun uk.co.quarator.rubik.content.sizing.ImageSizingMethod?.toSealedSizingMethod(): uk.co.quarator.chrysalis.plugin.cell.model.ImageSizingMethod {
    return when (this) {
        is NoWidthMethod -> ImageSizingMethod.NoWidth
        is LegacyMethod -> ImageSizingMethod.Legacy(expectsWidth, supportedWidths)
        is SpecificWidthsMethod -> ImageSizingMethod.SpecificWidths(widthToken, widths)
        is WidthMultipleOfMethod -> ImageSizingMethod.WidthMultipleOf(widthToken, multipleOf)
        is ExactWidthMethod -> ImageSizingMethod.ExactWidth(widthToken)
        else -> {
            Timber.d("ABL Autogen. ImageSizingMethod not recognized, returning NoWidth")
            ImageSizingMethod.NoWidth
        }
    }
}
