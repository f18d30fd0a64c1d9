/*
 * Rewrites an image URL for a chosen width, choosing the rule by the EmphasisedImageSizingMethod
 * subtype. NoWidth returns the URL as it is. The three token methods replace widthToken with a
 * computed width. Legacy hands the work to StaticImageTransformer along with the screen density.
 * No state is kept between calls.
 */
package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.util

import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasisedImageSizingMethod
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasisedImageSizingMethod.ExactWidth
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasisedImageSizingMethod.Legacy
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasisedImageSizingMethod.NoWidth
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasisedImageSizingMethod.SpecificWidths
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model.EmphasisedImageSizingMethod.WidthMultipleOf
import uk.co.quarator.rubik.plugin.util.StaticImageTransformer

internal object StaticImageSizeApplier {

    internal fun transform(
        imageUrl: String,
        selectedWidth: Int,
        imageSizingMethod: EmphasisedImageSizingMethod,
        densityDpi: Int
    ) = when (imageSizingMethod) {
        is Legacy -> applyLegacy(imageSizingMethod, imageUrl, selectedWidth, densityDpi)
        is ExactWidth -> applyExactWidth(imageSizingMethod, imageUrl, selectedWidth)
        is SpecificWidths -> applySpecificWidths(imageSizingMethod, imageUrl, selectedWidth)
        is WidthMultipleOf -> applyWidthMultipleOf(imageSizingMethod, imageUrl, selectedWidth)
        is NoWidth -> imageUrl
    }

    private fun applyLegacy(
        legacy: Legacy,
        imageUrl: String,
        selectedWidth: Int,
        densityDpi: Int
    ): String {
        // When expectsWidth is false the URL passes through untouched, as with NoWidth.
        return if (legacy.expectsWidth){
            // supportedWidths may be null, and it is passed on to the transformer in that form.
            legacy.supportedWidths.let { widths ->
                StaticImageTransformer.transform(
                    imageUrl = imageUrl,
                    screenWidth = selectedWidth,
                    supportedWidths = widths,
                    densityDpi = densityDpi
                )
            }
        } else imageUrl
    }

    private fun applyExactWidth(
        exactWidth: ExactWidth,
        imageUrl: String,
        selectedWidth: Int
    ): String {
        // Every occurrence of the token is replaced; for example, token "{w}" with width 400 turns
        // ".../{w}/a.jpg" into ".../400/a.jpg".
        return imageUrl.replace(exactWidth.widthToken, "$selectedWidth")
    }

    // Uses the smallest width above the selected one, else the largest available
    private fun applySpecificWidths(
        specificWidths: SpecificWidths,
        imageUrl: String,
        selectedWidth: Int
    ): String {
        // Widths equal to the selected one are excluded. With [320, 640, 1280], a selected 640
        // gives 1280, and a selected 1300 leaves none, so the maximum 1280 is used.
        val matchingWidths = specificWidths.widths.filter { it > selectedWidth }.sorted()
        val stringValue = if (matchingWidths.isEmpty()){
            "${specificWidths.widths.max()}"
        } else "${matchingWidths.first()}"

        return imageUrl.replace("${specificWidths.widthToken}", stringValue)
    }

    // Rounds up to the next multiple above the selected width
    private fun applyWidthMultipleOf(
        widthMultipleOf: WidthMultipleOf,
        imageUrl: String,
        selectedWidth: Int
    ): String {
        // Integer division floors, so the result is always strictly above the selected width. With
        // a multiple of 100, 250 gives (2+1)*100 = 300, and 300 gives 400. A multipleOf of 0
        // throws ArithmeticException.
        val multipleOf = (selectedWidth / widthMultipleOf.multipleOf + 1) * widthMultipleOf.multipleOf
        return imageUrl.replace(widthMultipleOf.widthToken, "$multipleOf")
    }
}
