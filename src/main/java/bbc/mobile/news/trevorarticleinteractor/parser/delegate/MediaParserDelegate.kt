/*
 * Turns audio and video nodes of an article into media items by matching the node's id against a
 * list of relations. isForType accepts typed Video or Audio sources, or node holders named audio
 * or video. parse resolves the node name and id, finds the relation with the matching primary
 * type, then builds a Media item from three parts: a playback source, an optional image and
 * metadata. Any exception raised along the way yields null, the same result as finding no match.
 */
package bbc.mobile.news.trevorarticleinteractor.parser.delegate

import bbc.mobile.news.trevorarticleinteractor.model.ArticleConfig
import bbc.mobile.news.trevorarticleinteractor.model.Relation
import bbc.mobile.news.trevorarticleinteractor.parser.NodeSource
import bbc.mobile.news.trevorarticleinteractor.parser.ParserDelegate
import bbc.mobile.news.trevorarticleinteractor.parser.attributeWithName
import uk.co.quarator.rubik.articleinteractor.model.ArticleData
import uk.co.quarator.rubik.articleinteractor.model.ImageSource
import uk.co.quarator.rubik.articleinteractor.model.MediaMetadata
import uk.co.quarator.rubik.articleinteractor.model.MediaSource
import java.util.Date

class MediaParserDelegate(
        private val config: ArticleConfig,
        val shareUrl: String?,
        val allowAdvertising: Boolean
) : ParserDelegate {
    /**
     * A NodeHolder qualifies only by its node name, while typed Video and Audio sources always
     * qualify.
     */
    override fun isForType(source: NodeSource) = when (source) {
        is NodeSource.NodeHolder -> source.nodeNameMatches("audio", "video")
        is NodeSource.Video -> true
        is NodeSource.Audio -> true
    }

    override fun parse(source: NodeSource, relations: List<Relation>, cpsId: String): ArticleData? {
        // The node name picks both the relation primary type and the media type; a missing id, no
        // matching relation or any other node name gives null.
        return try{ when (source.getNodeName()) {
            "audio" -> source.getSourceId()?.let { findRelation(relations, it, "bbc.mobile.news.audio") }?.let {
                buildArticleData(it, MediaSource.Type.AUDIO)
            }
            "video" -> source.getSourceId()?.let { findRelation(relations, it, "bbc.mobile.news.video") }?.let {
                buildArticleData(it, MediaSource.Type.VIDEO)
            }
            else -> null
        } } catch(e : Exception){
            null
        }
    }

    private fun buildArticleData(relation: Relation, type: MediaSource.Type) = ArticleData.Media(buildMediaSource(relation, type), buildImageSource(relation), buildMediaMetadata(relation))

    private fun buildMediaSource(relation: Relation, type: MediaSource.Type): MediaSource {
        // The sixth argument is true when guidance is null or empty, and every occurrence of
        // /video/ is removed from the id, so /video/abc becomes abc.
        return MediaSource(
                relation.content.externalId,
                type,
                relation.content.duration,
                relation.content.aspectRatio(),
                relation.content.isLive,
                relation.content.guidance.isNullOrEmpty(),
                relation.content.id.stripVideoPrefix()
        )
    }

    /**
     * The share URL and advertising flag come from the constructor, so every item built by one
     * delegate carries the same values.
     */
    private fun buildMediaMetadata(relation: Relation) =
            MediaMetadata(
                    relation.content.name,
                    relation.content.summary,
                    relation.content.caption,
                    Date(relation.content.lastUpdated),
                    relation.content.guidance,
                    shareUrl,
                    allowAdvertising
            )
    /**
     * Picks the image in priority order: an iChef URL on the content, then a poster whose id is a
     * bundled asset path, then the poster resolved against the configured image base URL; with no
     * iChef URL and no poster it returns null.
     */
    private fun buildImageSource(relation: Relation): ImageSource? {
        relation.content.iChefUrl?.let {
            return ImageSource(it, true, supportedWidths = config.image.supportedImageWidths)
        }

        findPosterRelation(relation)?.content?.id?.let {
            // Asset paths are used as they are, without the configured base URL prefix and without
            // an aspect ratio.
            if(it.contains("file:///android_asset/"))
            return ImageSource(it, true, supportedWidths = config.image.supportedImageWidths)
        }
        return findPosterRelation(relation)?.content?.source(config)
    }

    /**
     * Only the first child relation with the image primary type and the poster secondary type
     * counts, and the search is repeated on each call.
     */
    private fun findPosterRelation(media: Relation): Relation? = media.content.relations.firstOrNull { it.primaryType == "bbc.mobile.news.image" && it.secondaryType == "bbc.mobile.news.placement.poster" }

    /**
     * Matching both primary type and content id keeps an audio id from resolving to a video
     * relation; with duplicates the first match wins.
     */
    private fun findRelation(relations: List<Relation>, sourceId: String, primaryType: String): Relation? {
        return relations.firstOrNull { it.primaryType == primaryType && it.content.id == sourceId }
    }

    /**
     * Typed sources map to fixed names so that parse can branch on one string for all three kinds.
     */
    private fun NodeSource.getNodeName() = when(this) {
        is NodeSource.Video -> "video"
        is NodeSource.Audio -> "audio"
        is NodeSource.NodeHolder -> payload.nodeName
    }

    /**
     * Node holders read the payload's id attribute; when this gives null, parse returns null.
     */
    private fun NodeSource.getSourceId(): String? {
        return when (this) {
            is NodeSource.Video -> this.id
            is NodeSource.Audio -> this.id
            is NodeSource.NodeHolder -> this.payload.attributeWithName(ID)
        }
    }

    private fun String.stripVideoPrefix() = this.replace("/video/", "")

    private companion object {
        const val AUDIO = "audio"
        const val ID = "id"
        const val INTERNAL_BASE_URL = "file:///android_asset/"
        const val TREVOR_VIDEO_ID_PREFIX = "/video/"
        const val VIDEO = "video"
    }
}
