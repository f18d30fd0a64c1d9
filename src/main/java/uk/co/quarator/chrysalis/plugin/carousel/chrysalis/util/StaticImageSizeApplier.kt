/*
 * Rewrites an image URL for a requested pixel width according to its sizing method. Legacy hands
 * off to a shared transformer, the other methods put a width into a token, and NoWidth keeps the
 * URL as it is.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.util

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared.CarouselImageSizingMethod
import uk.co.quarator.rubik.plugin.util.StaticImageTransformer

internal object StaticImageSizeApplier {
    internal fun transform(url: String, width: Int, sizingMethod: CarouselImageSizingMethod, dpi: Int) = when (sizingMethod) {
        is CarouselImageSizingMethod.Legacy -> sizingMethod.apply(url, width, dpi)
        is CarouselImageSizingMethod.ExactWidth -> sizingMethod.apply(url, width)
        is CarouselImageSizingMethod.SpecificWidths -> sizingMethod.apply(url, width)
        is CarouselImageSizingMethod.WidthMultipleOf -> sizingMethod.apply(url, width)
        is CarouselImageSizingMethod.NoWidth -> url
    }

    private fun CarouselImageSizingMethod.Legacy.apply(url: String, width: Int, dpi: Int) =
        if (expectsWidth) StaticImageTransformer.transform(url, width, supportedWidths, dpi) else url

    private fun CarouselImageSizingMethod.ExactWidth.apply(url: String, width: Int) =
        url.replace(widthToken, width.toString())

    private fun CarouselImageSizingMethod.SpecificWidths.apply(url: String, width: Int): String {
        // Picks the smallest width strictly above the requested one, or else the largest. With
        // widths 320, 640 and 1024, a request of 500 gives 640, 640 gives 1024 and 2000 gives
        // 1024.
        val widthToUse = widths.filter { it > width }.sorted().run {
            if (isEmpty())
                widths.maxOrNull() ?: widths.last()
            else
                first()
        }
        return url.replace(widthToken, widthToUse.toString())
    }

    private fun CarouselImageSizingMethod.WidthMultipleOf.apply(url: String, width: Int): String {
        // Rounds up to the next multiple, always above the request: with multipleOf 240, both 500
        // and 480 give 720.
        val widthToUse = ((width / multipleOf) + 1) * multipleOf
        return url.replace(widthToken, widthToUse.toString())
    }
}
