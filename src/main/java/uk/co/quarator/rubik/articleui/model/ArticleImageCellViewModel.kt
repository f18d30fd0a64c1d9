/*
 * Holds an article image cell's display data and builds image URLs for it through the injected
 * ImageTransformer, passing along the optional list of supported widths. A full-size URI is
 * rewritten only when a width is requested. A thumbnail is produced only for images that expect a
 * width and report an aspect ratio below 60; otherwise no thumbnail URI is given.
 */
package uk.co.quarator.rubik.articleui.model

import uk.co.quarator.cubit.adapter.Badge
import uk.co.quarator.cubit.adapter.Image
import uk.co.quarator.cubit.adapter.image.ImageItem
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.util.ImageTransformer

data class ArticleImageCellViewModel<Intent>(
	override val image: Image,
	override val caption: String?,
	override val altText: String?,
	override val badge: Badge,
	override val clickIntent: Intent?,
	private val supportedImageWidths: ArrayList<Int>?,
    private val imageTransformer: ImageTransformer
) : CellViewModel(), ImageItem<Intent> {

    /**
     * False when the ratio is null; for example, value 60 with ratio 1.5 gives true, while ratio
     * 75 gives false.
     */
    private fun isAspectRatioBelow(value: Float, aspectRatio: Float?) =
        aspectRatio != null && value > aspectRatio

	override fun getImageUri(uri: String, width: Int?): String {
        var imageUri = uri
        // With no width the URI is returned unchanged.
        if (width != null) {
            imageUri = imageTransformer.transform(imageUri, width, supportedImageWidths)
        }
        return imageUri
    }

    override fun getThumbnailUri(uri: String): String? {
        // Only this case requests width 100; every other image yields null.
        return if (image.expectsWidth && isAspectRatioBelow(60F, image.aspectRatio)) {
            imageTransformer.transform(uri, 100, supportedImageWidths)
        } else null
    }

    companion object {

        fun <Intent> from(
			image: Image,
			caption: String?,
			altText: String?,
			badge: Badge,
			clickIntent: Intent?,
			supportedWidths: ArrayList<Int>?,
            imageTransformer: ImageTransformer
        ): ArticleImageCellViewModel<Intent> {
            return ArticleImageCellViewModel(image, caption, altText, badge, clickIntent, supportedWidths, imageTransformer)
        }
    }
}
