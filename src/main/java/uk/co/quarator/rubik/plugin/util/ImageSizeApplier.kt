/*
 * Rewrites an image URL for a requested display width, following the sizing method given at
 * construction. transform picks a branch by the method's type. Legacy methods go through the
 * injected ImageTransformer, and only when they expect a width. The exact, specific-widths and
 * multiple-of methods replace the method's width token in the URL with a chosen width. Any other
 * method returns the URL unchanged.
 */
package uk.co.quarator.rubik.plugin.util

import uk.co.quarator.rubik.content.sizing.ExactWidthMethod
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.content.sizing.LegacyMethod
import uk.co.quarator.rubik.content.sizing.SpecificWidthsMethod
import uk.co.quarator.rubik.content.sizing.WidthMultipleOfMethod

public class ImageSizeApplier(
    private val imageTransformer: ImageTransformer,
    private val sizingMethod: ImageSizingMethod
) {

    public fun transform(url: String, width: Int): String = when (sizingMethod) {
        is LegacyMethod -> applyLegacy(sizingMethod, url, width)

        is ExactWidthMethod -> url.replace(sizingMethod.widthToken, width.toString())

        is SpecificWidthsMethod -> {
            val selectedWidth = closestSpecificWidth(sizingMethod, width)
            url.replace(sizingMethod.widthToken, selectedWidth)
        }
        is WidthMultipleOfMethod -> {
            val selectedWidth = nextMultipleWidth(sizingMethod, width)
            url.replace(sizingMethod.widthToken, selectedWidth)
        }

        else -> url
    }

    private fun nextMultipleWidth(method: WidthMultipleOfMethod, width: Int): String {
        // Integer division plus one always gives a width strictly above the request. With
        // multipleOf 100, width 250 gives (2 + 1) * 100 = 300, and width 300 gives 400, not 300. A
        // multipleOf of zero throws ArithmeticException.
        return ((width / method.multipleOf + 1) * method.multipleOf).toString()
    }

    private fun closestSpecificWidth(method: SpecificWidthsMethod, width: Int): String {
        // Takes the smallest listed width strictly greater than the request, or else the largest
        // one. With widths 240, 480 and 976, a request of 480 gives 976, and a request of 1000
        // also gives 976.
        val selectedWidth = method.widths.filter { it > width }.sorted().firstOrNull()
            ?: method.widths.max()
        return selectedWidth.toString()
    }

    private fun applyLegacy(method: LegacyMethod, url: String, width: Int): String =
        when (method.expectsWidth) {
            true -> imageTransformer.transform(url, width, method.supportedWidths)
            false -> url
        }
}
