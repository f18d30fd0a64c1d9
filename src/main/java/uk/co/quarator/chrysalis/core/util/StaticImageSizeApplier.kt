/*
 * Rewrites an image URL for a requested width according to the sizing method. Legacy methods
 * delegate to the shared transformer. Exact, specific-width and multiple-of methods replace every
 * occurrence of the method's width token with a computed width. A no-width method leaves the URL
 * untouched. The three apply functions are public and can also be called on their own.
 */
package uk.co.quarator.chrysalis.core.util

import uk.co.quarator.rubik.content.sizing.ExactWidthMethod
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.content.sizing.LegacyMethod
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.content.sizing.SpecificWidthsMethod
import uk.co.quarator.rubik.content.sizing.WidthMultipleOfMethod
import uk.co.quarator.rubik.plugin.util.StaticImageTransformer

object StaticImageSizeApplier {
    fun transform(
        url: String,
        width: Int,
        sizingMethod: ImageSizingMethod,
        densityDpi: Int
    ): String {
        // Starts as the input, so a branch that rewrites nothing returns the URL unchanged, such
        // as a legacy method whose expectsWidth is false.
        var transformedUrl = url
        when (sizingMethod) {
            is LegacyMethod -> {
                if (sizingMethod.expectsWidth) {
                    transformedUrl = StaticImageTransformer.transform(
                        imageUrl = transformedUrl,
                        screenWidth = width,
                        supportedWidths = sizingMethod.supportedWidths,
                        densityDpi = densityDpi
                    )
                }
            }
            is ExactWidthMethod -> transformedUrl = applyExactWidth(sizingMethod, transformedUrl, width)
            is SpecificWidthsMethod -> transformedUrl = applySpecificWidths(sizingMethod, transformedUrl, width)
            is WidthMultipleOfMethod -> transformedUrl = applyWidthMultipleOf(sizingMethod, transformedUrl, width)
            is NoWidthMethod -> { /* no width, no token: nothing to append */ }
        }
        return transformedUrl
    }

    /**
     * Rounds up to the next multiple strictly above the width: with multipleOf 100, width 250
     * gives (2+1)*100 = 300, and width 300 gives 400, not 300. A multipleOf of zero throws
     * ArithmeticException from the integer division.
     */
    fun applyWidthMultipleOf(
        method: WidthMultipleOfMethod,
        url: String,
        abl2Width: Int
    ) = url.replace(
        method.widthToken,
        ((abl2Width / method.multipleOf + 1) * method.multipleOf).toString()
    )

    fun applyExactWidth(
        method: ExactWidthMethod,
        url: String,
        abl2Width: Int
    ) = url.replace(method.widthToken, abl2Width.toString())

    fun applySpecificWidths(
        method: SpecificWidthsMethod,
        url: String,
        abl2Width: Int
    ): String {
        // Picks the smallest listed width strictly greater than the request, or else the largest
        // listed width: widths [320, 640, 1024] give 1024 for a request of 640 and also 1024 for a
        // request of 2000.
        val sizesLargerThanRequestedWidth = method.widths.filter { it > abl2Width }
        return url.replace(
            method.widthToken,
            sizesLargerThanRequestedWidth
                .sorted()
                .firstOrNull()
                ?.toString()
                ?: method.widths.max().toString()
        )
    }
}
