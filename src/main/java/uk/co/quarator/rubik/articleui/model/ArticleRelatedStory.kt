/*
 * Models a related-story content card and builds its image URLs through ImageTransformer with the
 * optional supported widths. The companion factory fills every property from its arguments except
 * orderedBadge, which it always sets to an empty Badge(). getImageUri transforms only when a width
 * is given.
 */
package uk.co.quarator.rubik.articleui.model

import androidx.annotation.StyleRes
import uk.co.quarator.cubit.adapter.Badge
import uk.co.quarator.cubit.adapter.Image
import uk.co.quarator.cubit.adapter.card.content.ContentCard
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.util.ImageTransformer

/**
 * link is the only var, so it can change after construction, and because this is a data class that
 * change also alters equals and hashCode.
 */
@Deprecated("to be removed after al plugins are moved to rubik")
data class ArticleRelatedStory<Intent>(
	val id: String,
	@StyleRes override val theme: Int,
	override val layout: Int,
	override val title: String,
	override val badge: Badge,
	override val image: Image?,
	override val infoText: String?,
	override var link: String?,
	override val cardIntent: Intent?,
	override val linkIntent: Intent?,
	override val orderedBadge: Badge,
	override val subtitle: String?,
	private val supportedImageWidths: ArrayList<Int>?,
    private val imageTransformer: ImageTransformer
) : CellViewModel(), ContentCard<Intent> {

	override fun getImageUri(uri: String, width: Int?): String {
        var imageUri = uri
        if (width != null) {
            imageUri = imageTransformer.transform(imageUri, width, supportedImageWidths)
        }
        return imageUri
    }

    /**
     * Unlike the image cell model, this always requests a width-100 thumbnail, whatever the
     * image's width needs or aspect ratio.
     */
    override fun getThumbnailUri(uri: String) = imageTransformer.transform(uri, 100, supportedImageWidths)

    companion object {

        // subtitle defaults to null, but later parameters have no defaults, so callers that skip
        // it must pass supportedWidths and imageTransformer by name.
        fun <Intent> from(
				id: String,
            @StyleRes theme: Int,
				layout: Int,
				title: String,
				image: Image?,
				info: String,
				link: String?,
				badge: Badge,
				cardIntent: Intent?,
				linkIntent: Intent?,
                                      subtitle: String? = null,
								supportedWidths: ArrayList<Int>?,
                                      imageTransformer: ImageTransformer): ArticleRelatedStory<Intent> {


            return ArticleRelatedStory(
    id,
    theme,
                    layout,
                    title,
                    badge,
                    image,
                    info,
                    link,
                    cardIntent,
                    linkIntent,
                    Badge(),
    subtitle,
                    supportedWidths,
                    imageTransformer
            )
        }
    }
}
