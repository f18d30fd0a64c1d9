package bbc.mobile.news.trevorarticleinteractor.mapper

import bbc.mobile.news.trevorarticleinteractor.model.ArticleConfig
import bbc.mobile.news.trevorarticleinteractor.model.Relation
import bbc.mobile.news.trevorarticleinteractor.model.RelationContent
import bbc.mobile.news.trevorarticleinteractor.util.Constants

import java.util.Locale

import uk.co.quarator.rubik.articleinteractor.model.ArticleData
import uk.co.quarator.rubik.articleinteractor.model.ImageMetadata
import uk.co.quarator.rubik.articleinteractor.model.ImageSource
import uk.co.quarator.rubik.articleinteractor.model.Link

internal object TrevorPhotoGalleryMapper {
    /**
     * Compared against the lowercased holder, so entries must be lowercase.
     */
    private val IGNORED_COPYRIGHT_HOLDERS = listOf("bbc")

    fun mapPhotoGallery(config: ArticleConfig, relations: ArrayList<Relation>, cpsId: String): List<ArticleData> {
        return relations.mapNotNull { relation ->
            if (relation.primaryType == "bbc.mobile.news.image" && relation.secondaryType == "bbc.mobile.news.placement.photogallery") {
                ArticleData.Image(
                        buildGalleryImageSource(relation.content, config),
                        buildGalleryLink(relation.content, cpsId),
                        ImageMetadata(
                                relation.content.altText,
                                relation.content.caption,
                                relation.content.getCopyrightHolderName()))
            } else {
                null
            }
        }
    }

    /**
     * The match ignores case, so "BBC" gives null; any other holder is returned in its original
     * casing, and a null holder stays null.
     */
    private fun RelationContent.getCopyrightHolderName(): String? {
        return copyrightHolder?.lowercase(Locale.ROOT)?.let {
            when (it) {
                in IGNORED_COPYRIGHT_HOLDERS -> null
                else -> copyrightHolder
            }
        }
    }

    /**
     * The aspect ratio is width over height in float division, rounded to two decimals; for
     * example 1024x576 gives 1.7777… and then 1.78.
     */
    private fun buildGalleryImageSource(content: RelationContent, config: ArticleConfig): ImageSource {
        return ImageSource(
                config.image.url + content.id,
                true,
                (content.width.toFloat() / content.height).roundToHundredths(),
                content.width,
                content.height,
                config.image.supportedImageWidths)
    }

    /**
     * The placeholder check comes first, so a placeholder never gets a link even when it has an
     * embed link. Otherwise an embed becomes an EXTERNAL link, and anything else opens the gallery
     * at this image with the article's asset id.
     */
    private fun buildGalleryLink(content: RelationContent, cpsAssetId: String): Link? {
        val embedLink = content.embedLink
        return when {
            isPlaceholderImage(content.height, content.id) -> null
            embedLink != null -> Link(embedLink, Link.Destination.EXTERNAL)
            else -> Link(content.id, Link.Destination.GALLERY, null, cpsAssetId)
        }
    }

    /**
     * Math.round on a Float returns an Int, which is then divided by 100f; for example 177.77
     * rounds to 178, giving 1.78.
     */
    private fun Float.roundToHundredths(): Float {
        return Math.round(this * 100) / 100.toFloat()
    }

    private fun isPlaceholderImage(height: Int, id: String): Boolean {
        return height < Constants.MIN_DIVIDER_HEIGHT || id.contains("grey_line")
    }
}
