package bbc.mobile.news.trevorarticleinteractor.parser.delegate

import bbc.mobile.news.trevorarticleinteractor.model.ArticleConfig
import bbc.mobile.news.trevorarticleinteractor.model.Relation
import bbc.mobile.news.trevorarticleinteractor.model.RelationContent
import bbc.mobile.news.trevorarticleinteractor.parser.NodeSource
import bbc.mobile.news.trevorarticleinteractor.parser.ParserDelegate
import bbc.mobile.news.trevorarticleinteractor.parser.attributeWithName
import bbc.mobile.news.trevorarticleinteractor.util.Constants
import uk.co.quarator.rubik.articleinteractor.model.ArticleData
import uk.co.quarator.rubik.articleinteractor.model.ImageMetadata
import uk.co.quarator.rubik.articleinteractor.model.ImageSource
import uk.co.quarator.rubik.articleinteractor.model.Link
import java.net.URL
import java.util.Locale

class ImageParserDelegate(private val config: ArticleConfig): ParserDelegate {

    companion object {
        const val IMAGE = "image"
        const val ID = "id"
        /**
         * Compared against the holder lowercased with Locale.ROOT, so "BBC" or "Bbc" also drop the
         * credit, while a null holder falls through unchanged.
         */
        val excludedCopyrightHolders = listOf("bbc")
    }

    override fun isForType(source: NodeSource) = source.nodeNameMatches(IMAGE)

    override fun parse(source: NodeSource, relations: List<Relation>, cpsId: String): ArticleData? {
        // Returns null when the node is absent, has no id attribute, or no image relation carries
        // that id.
        return source.node
                ?.attributeWithName(ID)
                ?.let { id ->
                    relations.find(id)?.let {
                        imageData(it, cpsId)
                    }
                }
    }

    private fun imageData(content: RelationContent, cpsId: String) =
            socialEmbed(content)
                ?: ArticleData.Image(
                    imageSource(content),
                    link(content, cpsId),
                    ImageMetadata(caption = content.caption,
                        copyrightText = copyrightFor(content),
                        altText = content.altText)
                )

    private fun socialEmbed(content: RelationContent) =
            content.embedLink?.let {
                socialEmbedFor(it)
            }

    private fun link(content: RelationContent, cpsId: String): Link? {
        val linkUrl = content.embedLink
        // Order matters: a hidden image gets no link even when it has an embed link; otherwise an
        // embed link opens externally and anything else opens the gallery for this article.
        return when {
            isHidden(content.height, content.id) -> null
            linkUrl != null -> Link(linkUrl, Link.Destination.EXTERNAL)
            else -> Link(id = content.id, destination = Link.Destination.GALLERY, articleId = cpsId)
        }
    }

    private fun imageSource(content: RelationContent): ImageSource =
            createImageSource(content)

    fun createImageSource(content: RelationContent): ImageSource =
            ImageSource(
                    url = content.let {
                        // Images from "/verticals" are rebuilt from their href at a fixed width;
                        // all others append the id straight onto the configured base URL with no
                        // separator added.
                        if (it.site == "/verticals") {
                            sizedUrl(it.id, it.href)
                        } else {
                            config.image.url + it.id
                        }
                    },
                    expectsWidth = true,
                    aspectRatio = content.aspectRatio,
                    width = content.width,
                    height = content.height,
                    supportedWidths = config.image.supportedImageWidths
            )

    // Drops any size segment from the href and requests a fixed width of 790
    private fun sizedUrl(imageId: String, href: String): String {
        val pattern = "(/width)|(/height)|(/original)"
        val baseUrl = href.split(pattern.toRegex()).first()

        return "$baseUrl/width/790/$imageId"
    }

    private fun copyrightFor(content: RelationContent) = when (content.copyrightHolder?.lowercase(Locale.ROOT)) {
        in excludedCopyrightHolders -> null
        else -> content.copyrightHolder
    }

    /**
     * Heights below Constants.MIN_DIVIDER_HEIGHT or ids containing "grey_line" count as hidden,
     * which only suppresses the link, not the image.
     */
    private fun isHidden(height: Int, imageId: String): Boolean = height < Constants.MIN_DIVIDER_HEIGHT || imageId.contains("grey_line")

    private val RelationContent.aspectRatio: Float
        get() = roundTwo(width.toFloat() / height)

    /**
     * Keeps two decimals: 1024 by 576 gives 1.7777, times 100 rounds to 178, so 1.78.
     */
    private fun roundTwo(value: Float): Float = (Math.round(value * 100)) / 100.0F

    private fun List<Relation>.find(imageId: String) =
            this.find { it.primaryType == "bbc.mobile.news.image" && it.content.id == imageId }?.content

    private fun socialEmbedFor(embedUrlString: String) : ArticleData.SocialEmbed? {
        val embedUrl = URL(embedUrlString)
        return when {
            // Only the exact host twitter.com is recognised; any other host yields null, so the
            // caller builds a plain image instead.
            embedUrl.host == "twitter.com" -> twitterEmbed(embedUrl)
            else -> null
        }
    }

    private fun twitterEmbed(embedUrl: URL): ArticleData.SocialEmbed? =
            if (isSocialEmbedTwitterEnabled())
                /**
                 * The embed id is the last path segment, so "/user/status/123" gives "123"; with
                 * the flag off or missing, null lets the plain image path run.
                 */
                ArticleData.SocialEmbed(ArticleData.SocialEmbed.Type.TWITTER,
                        embedUrl.path.split("/").last(),
                        embedUrl.toString())
            else null

    private fun isSocialEmbedTwitterEnabled(): Boolean = config.featureConfig.featureSet["socialEmbedTwitter"] ?: false
}
