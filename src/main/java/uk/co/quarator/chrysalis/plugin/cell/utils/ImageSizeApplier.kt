/*
 * Rewrites an image URL for a target width using the strategy named by the ImageSizingMethod
 * variant: token variants put a computed width in place of every occurrence of their token, Legacy
 * hands off to StaticImageTransformer only when it expects a width, and NoWidth keeps the URL.
 */
package uk.co.quarator.chrysalis.plugin.cell.utils

import uk.co.quarator.chrysalis.plugin.cell.model.ImageSizingMethod
import uk.co.quarator.rubik.plugin.util.StaticImageTransformer

object ImageSizeApplier {

    private fun applyLegacySizing(legacy: ImageSizingMethod.Legacy, url: String, width: Int, densityDpi: Int): String {
        return if (legacy.expectsWidth) {
            StaticImageTransformer.transform(
                url,
                width,
                legacy.supportedWidths,
                densityDpi
            )
        } else url
    }

    internal fun transform(url: String, width: Int, sizingMethod: ImageSizingMethod, densityDpi: Int) =
        when (sizingMethod) {
            is ImageSizingMethod.Legacy -> applyLegacySizing(sizingMethod, url, width, densityDpi)
            is ImageSizingMethod.ExactWidth -> applyExactWidth(sizingMethod, url, width)
            is ImageSizingMethod.SpecificWidths -> applySpecificWidths(sizingMethod, url, width)
            is ImageSizingMethod.WidthMultipleOf -> applyWidthMultipleOf(sizingMethod, url, width)
            is ImageSizingMethod.NoWidth -> url
        }
    private fun applyExactWidth(exactWidth: ImageSizingMethod.ExactWidth, url: String, width: Int) = url.replace(exactWidth.widthToken, "$width")

    private fun applySpecificWidths(specificWidths: ImageSizingMethod.SpecificWidths, url: String, width: Int): String {
        // Takes the smallest listed width strictly above the request, or else the largest: with
        // 320, 640 and 1024, a width of 640 gives 1024, and so does 2000.
        val replacementWidth = specificWidths.widths
            .filter { it > width }
            .sorted().takeIf { it.isNotEmpty() }
            ?.first()
            ?: specificWidths.widths.max()

        return url.replace(specificWidths.widthToken, "$replacementWidth")
    }
    private fun applyWidthMultipleOf(widthMultipleOf: ImageSizingMethod.WidthMultipleOf, url: String, width: Int): String {
        // Finds the next multiple strictly above width: 300 with multipleOf 100 gives 400, as does
        // 350; a multipleOf of zero makes the division throw.
        val replacementWidth = ((width / widthMultipleOf.multipleOf) + 1) * widthMultipleOf.multipleOf
        return url.replace(widthMultipleOf.widthToken, "$replacementWidth")
    }
}
