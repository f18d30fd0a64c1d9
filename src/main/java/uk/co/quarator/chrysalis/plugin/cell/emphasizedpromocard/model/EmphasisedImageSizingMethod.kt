/*
 * Lists the ways an image URL can be sized: no width, a width token filled in exactly, with the
 * next listed width or with a rounded-up multiple, or a legacy mode.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model

sealed class EmphasisedImageSizingMethod {

    object NoWidth : EmphasisedImageSizingMethod()

    data class ExactWidth(
        val widthToken: String
    ) : EmphasisedImageSizingMethod()

    data class SpecificWidths(
        val widthToken: String,
        val widths: List<Int>
    ) : EmphasisedImageSizingMethod()

    data class WidthMultipleOf(
        val widthToken: String,
        val multipleOf: Int
    ) : EmphasisedImageSizingMethod()

    data class Legacy(
        val expectsWidth: Boolean,
        val supportedWidths: List<Int>? = null
    ) : EmphasisedImageSizingMethod()

}
