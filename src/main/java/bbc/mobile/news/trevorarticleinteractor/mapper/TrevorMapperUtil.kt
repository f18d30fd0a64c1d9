package bbc.mobile.news.trevorarticleinteractor.mapper

import bbc.mobile.news.trevorarticleinteractor.model.ArticleConfig
import bbc.mobile.news.trevorarticleinteractor.model.Relation
import bbc.mobile.news.trevorarticleinteractor.model.RelationContent
import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse
import bbc.mobile.news.trevorarticleinteractor.parser.delegate.source
import bbc.mobile.news.trevorarticleinteractor.util.isFormatLive
import bbc.mobile.news.trevorarticleinteractor.util.isOfType
import bbc.mobile.news.trevorarticleinteractor.util.mediaType

import uk.co.quarator.rubik.articleinteractor.model.ArticleData
import uk.co.quarator.rubik.articleinteractor.model.BadgeContent
import uk.co.quarator.rubik.articleinteractor.model.Byline
import uk.co.quarator.rubik.articleinteractor.model.ImageSource
import uk.co.quarator.rubik.articleinteractor.model.Link
import uk.co.quarator.rubik.articleinteractor.model.MediaSource
import uk.co.quarator.rubik.articleinteractor.model.Metadata
import uk.co.quarator.rubik.articleinteractor.model.Topic

internal object TrevorMapperUtil {

    fun buildCopyright(articleResponse: TrevorArticleResponse) =
            ArticleData.Copyright(articleResponse.lastUpdated)

    /**
     * The topic comes from the home-section collection relation, and the headline has no topic
     * when the article has no such relation.
     */
    fun buildHeadline(config: ArticleConfig, articleResponse: TrevorArticleResponse): ArticleData.Headline {
        val homeRelation = getHomeRelation(articleResponse.relations)

        return ArticleData.Headline(articleResponse.name,
                articleResponse.lastUpdated,
                buildTopic(config, homeRelation?.content),
                articleResponse.findByline(),
                articleResponse.language)
    }

    /**
     * Returns null when there is no content. A topic link defaults to INDEX unless
     * getLinkDestination chooses WEB or a media destination.
     */
    private fun buildTopic(config: ArticleConfig, content: RelationContent?) =
            content?.let {
                Topic(it.name,
                        buildLink(it, getLinkDestination(config, Link.Destination.INDEX, it)))
            }

    /**
     * Only relations whose secondaryType is the byline type are considered. A byline-typed
     * relation wins first; otherwise a person relation is used only when exactly one exists, so
     * two bylined people give no byline at all.
     */
    private fun TrevorArticleResponse.findByline(): Byline? {
        val byline = relations
                .filter { relation -> relation.secondaryType == "bbc.mobile.news.byline" }
        val primaryByline = byline
                .filter { relation -> relation.primaryType == "bbc.mobile.news.byline" }
        if (primaryByline.isNotEmpty())
            return buildByline(primaryByline)

        val person = byline
                .filter { relation -> relation.primaryType == "bbc.mobile.news.person" }
        if (person.isNotEmpty() && person.size == 1)
            return buildPersonByline(person)

        return null
    }

    /**
     * Takes name, thumbnail and title from the first relation only; later relations are ignored
     * and an empty list gives null.
     */
    private fun buildByline(primaryByline: List<Relation>): Byline? {
        return if (primaryByline.isNotEmpty()) {
            Byline(primaryByline
                    .first()
                    .content
                    .name,
                    primaryByline
                            .first()
                            .content
                            .thumbnailUrl,
                    primaryByline
                            .first()
                            .content
                            .title)
        } else {
            null
        }
    }

    /**
     * Same shape as buildByline, but the third field is the person's function instead of a title.
     */
    private fun buildPersonByline(primaryByline: List<Relation>): Byline? {
        return if (primaryByline.isNotEmpty()) {
            Byline(primaryByline
                    .first()
                    .content
                    .name,
                    primaryByline
                            .first()
                            .content
                            .thumbnailUrl,
                    primaryByline
                            .first()
                            .content
                            .function)
        } else {
            null
        }
    }

    /**
     * For a WEB destination the link id becomes the share URL when one exists, so the link carries
     * a URL; every other destination keeps the content id. A WEB link with a null shareUrl also
     * keeps the content id.
     */
    fun buildLink(content: RelationContent, destination: Link.Destination): Link {
        var id = content.id
        if (destination == Link.Destination.WEB && content.shareUrl != null) {
            id = content.shareUrl!!
        }
        return Link(id, destination, content.shareUrl, null, buildContentMetadata(content))
    }

    /**
     * The fourth field is always null here, and analytics are converted by TrevorAnalyticsUtil.
     */
    fun buildMetadata(articleResponse: TrevorArticleResponse) =
            Metadata(
                    articleResponse.id,
                    articleResponse.type,
                    articleResponse.name,
                    null,
                    articleResponse.shareUrl,
                    TrevorAnalyticsUtil.buildAnalytics(articleResponse.analytics),
                    articleResponse.allowAdvertising
            )

    /**
     * The link defaults to ARTICLE. The topic comes from the homeRelation the caller passes in,
     * not from the story's own relations.
     */
    fun buildRelatedStory(config: ArticleConfig, relationContent: RelationContent, homeRelation: RelationContent?) =
            ArticleData.RelatedStory(
                    relationContent.shortName,
                    relationContent.name,
                    relationContent.lastUpdated,
                    buildLink(relationContent, getLinkDestination(config, Link.Destination.ARTICLE, relationContent)),
                    buildTopic(config, homeRelation),
                    findImageSource(config, relationContent.relations),
                    buildMediaSource(relationContent),
                    buildBadges(relationContent),
                    relationContent.language)

    private fun buildContentMetadata(content: RelationContent) =
            Metadata(
                    content.id,
                    content.type,
                    content.name,
                    null,
                    content.shareUrl,
                    TrevorAnalyticsUtil.buildAnalytics(content.analytics),
                    content.allowAdvertising)

    /**
     * The first relation that is a collection placed as the home section, or null if there is
     * none.
     */
    fun getHomeRelation(relations: List<Relation>) =
            relations.firstOrNull { relation -> relation.primaryType == "bbc.mobile.news.collection" && relation.secondaryType == "bbc.mobile.news.home_section" }

    /**
     * The media type comes from the content itself. The first child relation of that type supplies
     * the id and duration. The result is null when the content has no media type or no child
     * relation matches.
     */
    private fun buildMediaSource(content: RelationContent): MediaSource? {
        val mediaType = content.mediaType()
        if (mediaType != null) {
            val relation =
                    content.relations.firstOrNull { relation -> relation.isOfType(mediaType) }
            return relation?.content?.let { MediaSource(it.id, mediaType, it.duration) }
        }

        return null
    }

    private fun findImageSource(config: ArticleConfig, relations: List<Relation>):
            ImageSource? {
        //should check the placement index first
        val content = relations.firstOrNull { relation -> relation.primaryType == "bbc.mobile.news.image" && relation.secondaryType == "bbc.mobile.news.placement.index" }
        // The URL is the configured image base URL followed by the image id. No aspect ratio is
        // set, unlike gallery images.
        if (content != null) {
            return content.content
                    .let {
                        ImageSource(
                                config.image.url + it.id,
                                true,
                                null,
                                it.width,
                                it.height,
                                config.image.supportedImageWidths)
                    }
        }

        //otherwise we should find posters and return the first poster
        return relations.mapNotNull { relation ->
            relation.content.relations.firstOrNull { nestedRelation ->
                nestedRelation.primaryType == "bbc.mobile.news.image" && nestedRelation.secondaryType == "bbc.mobile.news.placement.poster"
            }
        }
                .let { relations -> relations.firstOrNull()?.let { it.content.source(config) } }
    }

    /**
     * Only live-format content gets a badge, a single textual LIVE one; everything else gets null
     * rather than an empty list.
     */
    private fun buildBadges(relationContent: RelationContent): List<BadgeContent>? {
        return if (relationContent.isFormatLive()) {
            listOf(BadgeContent(
                    BadgeContent.Type.TEXTUAL,
                    BadgeContent.Style.LIVE,
                    "LIVE"))
        } else null
    }

    /**
     * The content of the first primary-placement video relation, or null if there is none;
     * primaryAudio works the same way for audio.
     */
    fun primaryVideo(articleResponse: TrevorArticleResponse) =
            articleResponse.relations
                    .firstOrNull { relation -> relation.primaryType == "bbc.mobile.news.video" && relation.secondaryType == "bbc.mobile.news.placement.primary" }
                    ?.content

    fun primaryAudio(articleResponse: TrevorArticleResponse) =
            articleResponse.relations
                    .firstOrNull { relation -> relation.primaryType == "bbc.mobile.news.audio" && relation.secondaryType == "bbc.mobile.news.placement.primary" }
                    ?.content

    /**
     * Order matters: a live format or a passport match forces WEB even for video, so live video
     * content still opens on the web. VIDEO and AUDIO both map to MEDIA_ARTICLE, VIDEO_TEXTUAL
     * maps to MEDIA_TEXTUAL_ARTICLE, and anything else falls back to the caller's default.
     */
    fun getLinkDestination(config: ArticleConfig, default: Link.Destination, content: RelationContent): Link.Destination {
        return if (content.isFormatLive() || matchesPassportCategory(config, content)) {
            Link.Destination.WEB
        } else if (content.mediaType() == MediaSource.Type.VIDEO || content.mediaType() == MediaSource.Type.AUDIO) {
            Link.Destination.MEDIA_ARTICLE
        } else if (content.mediaType() == MediaSource.Type.VIDEO_TEXTUAL) {
            Link.Destination.MEDIA_TEXTUAL_ARTICLE
        } else {
            default
        }
    }

    // True when the content's passport category is one of the configured passport categories
    private fun matchesPassportCategory(config: ArticleConfig, content: RelationContent): Boolean {
        // Content with no passport, or a config with no categories, never matches.
        if (content.passport != null) {
            for (categoryName in config.passportCategory) {
                if (categoryName == content.passport?.category?.categoryName) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * An image counts as a hero item when it has no link or when it links to a gallery; an
     * EXTERNAL embed link excludes it.
     */
    fun isHeroItem(image: ArticleData.Image) =
            image.link == null || image.link?.destination == Link.Destination.GALLERY
}
