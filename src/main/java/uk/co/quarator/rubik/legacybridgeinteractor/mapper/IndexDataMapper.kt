package uk.co.quarator.rubik.legacybridgeinteractor.mapper

import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Copyright
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Media
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.content.VideoPackage
import uk.co.quarator.rubik.content.VideoPortraitStory
import uk.co.quarator.rubik.content.badge.AudioBadge
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.badge.GalleryBadge
import uk.co.quarator.rubik.content.badge.LiveBadge
import uk.co.quarator.rubik.content.badge.OrderedBadge
import uk.co.quarator.rubik.content.badge.VideoBadge
import uk.co.quarator.rubik.content.carousel.Carousel
import uk.co.quarator.rubik.content.carousel.NoPaddingCarousel
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.presentation.GalleryPresentation
import uk.co.quarator.rubik.content.presentation.GridGalleryPresentation
import uk.co.quarator.rubik.content.presentation.LegacyPresentation
import uk.co.quarator.rubik.content.presentation.MultipleRendererPresentation
import uk.co.quarator.rubik.content.presentation.Presentation
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.content.presentation.VideoPresentation
import uk.co.quarator.rubik.content.presentation.VideosOfTheDayPresentation
import uk.co.quarator.rubik.content.presentation.WebPresentation
import uk.co.quarator.rubik.content.promo.ImageLedPromoCard
import uk.co.quarator.rubik.content.promo.LargePromoCard
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.content.promo.SmallCarouselPromoCard
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.rubik.content.promo.SmallVerticalPromoCard
import uk.co.quarator.rubik.content.promo.VideoPackagePromoCard
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.content.sizing.LegacyMethod
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.content.usecase.ContentResponse
import uk.co.quarator.rubik.indexinteractor.model.Analytics
import uk.co.quarator.rubik.indexinteractor.model.BadgeContent
import uk.co.quarator.rubik.indexinteractor.model.ImageSource
import uk.co.quarator.rubik.indexinteractor.model.IndexData
import uk.co.quarator.rubik.indexinteractor.model.IndexResponse
import uk.co.quarator.rubik.indexinteractor.model.MediaSource
import uk.co.quarator.rubik.indexinteractor.model.Topic
import uk.co.quarator.rubik.indexinteractor.model.Link as IndexLink
import uk.co.quarator.rubik.indexinteractor.model.Media as IndexMedia

/**
 * Any IndexData subtype not listed falls to the else branch and throws. toContentResponse does not
 * catch it, so one unmapped item fails the whole response. Only stories, video packages and
 * section headers receive linkedArticleIds; the other builders ignore it.
 */
private fun toContent(indexData: IndexData, linkedArticleIds: List<String>?): Content =
        when (indexData) {
            is IndexData.Story -> indexData.toPromoCard(linkedArticleIds)
            is IndexData.VideoPackage -> indexData.toVideoPackage(linkedArticleIds)
            is IndexData.Copyright -> indexData.toCopyright()
            is IndexData.Carousel -> indexData.toCarousel()
            is IndexData.SectionHeader -> indexData.toSectionHeader(linkedArticleIds)
            is IndexData.EmbeddedMedia -> indexData.toEmbeddedMedia()
            else -> throw IndexDataMappingException("Failed to map index data item $indexData")
        }

fun IndexResponse.toContentResponse(): ContentResponse {
    val items = indexData.map { toContent(it, linkedArticleIds) }
    // Arguments are positional: the metadata title and allowAdvertising flag, the response's
    // lastUpdated, and null for the fourth field.
    val metadata = ContentResponse.Metadata(
            metadata.title,
            metadata.allowAdvertising,
            lastUpdated,
            null
    )
    // A response without analytics gets an empty tracker list. Otherwise the list holds exactly
    // one tracker.
    val analytics = analytics?.let { listOf(it.toTracker()) }.orEmpty()
    return ContentResponse(items, metadata, analytics)
}

/**
 * The link, topic and image are resolved once before the style switch, so every card style shares
 * them. updateTime is null when updated is absent.
 */
private fun IndexData.Story.toPromoCard(linkedArticleIds: List<String>?): PromoCard {
    val link = link.toLink(linkedArticleIds)
    val topic = topic?.toTopic(linkedArticleIds)
    val image = image?.toImage()
    val updateTime = updated?.time

    // Badges keep a fixed order: at most one media badge first, then content badges in their
    // listed order. For example, VIDEO media plus contents [NUMERIC with null value, LIVE "Live"]
    // gives [VideoBadge, OrderedBadge("1"), LiveBadge("Live")]. Media of any other type adds no
    // badge.
    fun createBadges(badgeContents: List<BadgeContent>?, media: IndexMedia?): List<Badge> {
        val badges = mutableListOf<Badge>()
        if (media != null) {
            when (media.type) {
                IndexMedia.Type.VIDEO -> badges.add(VideoBadge("DEFAULT", media.duration))
                IndexMedia.Type.AUDIO -> badges.add(AudioBadge("DEFAULT", media.duration))
                else -> { /* no op */ }
            }
        }

        badgeContents?.forEach {
            // The NUMERIC type is checked before style, so a numeric badge is always ordered
            // whatever its style. A missing value defaults to "1".
            if (it.type == BadgeContent.Type.NUMERIC) {
                badges.add(OrderedBadge("DEFAULT", it.value ?: "1"))
            } else {
                when (it.style) {
                    // LIVE and GALLERY badges take an empty string when the value is missing.
                    // Other styles add nothing.
                    BadgeContent.Style.LIVE -> badges.add(LiveBadge("DEFAULT", it.value ?: ""))
                    BadgeContent.Style.GALLERY -> badges.add(GalleryBadge("DEFAULT", it.value ?: ""))
                    else -> { /* no op */ }
                }
            }
        }
        return badges
    }

    // This when is an expression with no else branch, so it must cover every IndexData.Style. A
    // new style will not compile until a branch is added here.
    return when (style) {
        IndexData.Style.LARGE_PROMO_CARD -> LargePromoCard(
                languageCode = languageCode,
                updated = updateTime,
                text = text,
                link = link,
                subText = subText,
                topic = topic,
                image = image,
                badges = createBadges(badgeContent, media),
                null)
        IndexData.Style.SMALL_HORIZONTAL_PROMO_CARD -> SmallHorizontalPromoCard(
                languageCode = languageCode,
                updated = updateTime,
                text = text,
                link = link,
                subText = subText,
                topic = topic,
                image = image,
                badges = createBadges(badgeContent, media),
                null)
        IndexData.Style.SMALL_VERTICAL_PROMO_CARD -> SmallVerticalPromoCard(
                languageCode = languageCode,
                updated = updateTime,
                text = text,
                link = link,
                subText = subText,
                topic = topic,
                image = image,
                badges = createBadges(badgeContent, media),
                null)
        IndexData.Style.SMALL_CAROUSEL_PROMO_CARD -> SmallCarouselPromoCard(
                languageCode = languageCode,
                updated = updateTime,
                text = text,
                link = link,
                subText = subText,
                topic = topic,
                image = image,
                badges = createBadges(badgeContent, media),
                null)
        // Unlike the other styles, the image-led card is given no languageCode and no update time.
        IndexData.Style.IMAGE_LED_PROMO_CARD -> ImageLedPromoCard(
                text = text,
                link = link,
                subText = subText,
                topic = topic,
                image = image,
                badges = createBadges(badgeContent, media),
                null)
        IndexData.Style.VIDEO_PACKAGE_PROMO_CARD -> VideoPackagePromoCard(
                languageCode = languageCode,
                updated = updateTime,
                text = text,
                link = link,
                subText = subText,
                topic = topic,
                image = image,
                badges = createBadges(badgeContent, media),
                null)
    }
}

/**
 * The link's own id becomes the destination's articleId. The link's analytics become at most one
 * tracker.
 */
private fun IndexLink.toLink(linkedArticleIds: List<String>?) =
        Link(destination.toDestination(id, linkedArticleIds), analytics?.let { listOf(it.toTracker()) }.orEmpty())

/**
 * All six keys are always present in the map. Each null field is sent as an empty string, so
 * consumers never see a missing key.
 */
private fun Analytics.toTracker() =
        Tracker("ati_v1", mapOf(
                "contentId" to (contentId ?: ""),
                "contentType" to (contentType ?: ""),
                "counterName" to (this.counterName ?: ""),
                "pageTitle" to (this.pageTitle ?: ""),
                "producer" to (producer ?: ""),
                "section" to (this.section ?: "")
        ))

/**
 * The fully qualified name keeps the content-model Topic apart from the index Topic, which is
 * imported under the plain name.
 */
private fun Topic.toTopic(linkedArticleIds: List<String>?) =
        uk.co.quarator.rubik.content.Topic(name, link?.toLink(linkedArticleIds))

/**
 * link defaults to null, and no caller in this mapper passes one.
 */
private fun ImageSource.toImage(link: Link? = null): Image {
    fun getImageSizingMethod(source: ImageSource): ImageSizingMethod =
            when (val widths = source.supportedWidths) {
                null -> NoWidthMethod
                else -> LegacyMethod(source.requiresWidth, widths)
            }

    // The aspect ratio is computed from the source's width and height.
    return Image(
            source = Image.Source(url, getImageSizingMethod(this), aspectRatio(width, height)),
            link = link
    )
}

/**
 * Portrait stories are mapped with toVideoPortraitStory, which takes no linkedArticleIds. Only the
 * package link itself can resolve to a multi-renderer destination.
 */
private fun IndexData.VideoPackage.toVideoPackage(linkedArticleIds: List<String>?) =
        VideoPackage(
                link = link.toLink(linkedArticleIds),
                stories = stories.map { it.toVideoPortraitStory() },
                languageCode = languageCode,
                updated = updated?.time,
                supportedWidths = this.supportedWidths
        )

/**
 * When mediaSource is absent, a fallback video Media is used: not live, no autoplay, zero
 * duration, 0f aspect ratio.
 */
private fun IndexData.VideoPortraitStory.toVideoPortraitStory() =
        VideoPortraitStory(
                id = id,
                url = url,
                text = title,
                subtext = summary,
                section = section,
                image = imageSource?.toImage(),
                media = mediaSource?.toMedia()
                        ?: Media(Media.Source(
                                id = "",
                                type = Media.Source.Type.Video,
                                isLive = false,
                                canAutoPlay = false,
                                duration = 0,
                                aspectRatio = 0f
                        ))
        )

/**
 * The type is always Video, whatever the source holds. aspectRatio is parsed from text with
 * toFloatOrNull. "1.78" gives 1.78f, while "16:9" or a missing value gives null.
 */
private fun MediaSource.toMedia(): Media {
    return Media(Media.Source(
            id = id,
            type = Media.Source.Type.Video,
            isLive = isLive,
            canAutoPlay = canAutoPlay,
            duration = duration,
            aspectRatio = aspectRatio?.toFloatOrNull()
    ))
}

/**
 * The carousel's own story ids replace the response-level list. With stories linking to a, b and
 * c, each ARTICLE promo opens a MultipleRendererPresentation over exactly those three links.
 */
private fun IndexData.Carousel.toCarousel(): Carousel {
    val linkedArticleIds = stories.map { it.link.id }
    val promos = stories.map { it.toPromoCard(linkedArticleIds) }
    // Arguments are positional: the promo list, 0f, false and null.
    return NoPaddingCarousel(promos, 0f, false, null)
}

private fun IndexData.Copyright.toCopyright() = Copyright(lastUpdated)

private fun IndexData.SectionHeader.toSectionHeader(
        linkedArticleIds: List<String>?
) = SectionHeader(title, link = link?.toLink(linkedArticleIds))

/**
 * vpid is used as the media id, and isVideo picks Video or Audio. An imageId becomes an image
 * whose source is that id with LegacyMethod(true). No imageId means no image.
 */
private fun IndexData.EmbeddedMedia.toEmbeddedMedia() =
        Media(
                Media.Source(
                        id = vpid,
                        type = if (isVideo) Media.Source.Type.Video else Media.Source.Type.Audio,
                        isLive = isLive,
                        canAutoPlay = autoPlay
                ),
                image = imageId?.let { Image(Image.Source(it, LegacyMethod(true))) },
                metadata = Media.Metadata(title, caption = caption, guidanceMessage = guidance)
        )

private fun IndexLink.Destination.toDestination(
        articleId: String,
        linkedArticleIds: List<String>?
): Destination {
    // The list is null when linkedArticleIds is null. Otherwise each id becomes a single-renderer
    // link with no trackers. It is built before the switch, but only ARTICLE and
    // MEDIA_TEXTUAL_ARTICLE read it.
    val rendererLinks = linkedArticleIds?.map {
        Link(Destination(it, SingleRendererPresentation(true)), emptyList())
    }

    // Any non-null list, even an empty one, gives a multi-renderer presentation. Only null falls
    // back to a single renderer.
    fun rendererPresentation(links: List<Link>?): Presentation =
            if (links != null)
                MultipleRendererPresentation(true, links)
            else SingleRendererPresentation(true)

    // This when is also exhaustive with no else branch, so every Destination value needs a branch.
    return when (this) {
        IndexLink.Destination.GRID_GALLERY ->
            Destination(articleId, GridGalleryPresentation)
        IndexLink.Destination.INDEX ->
            Destination(articleId, SingleRendererPresentation(false))
        IndexLink.Destination.COLLECTION ->
            Destination(articleId, LegacyPresentation(LegacyPresentation.Screen.Collection))
        IndexLink.Destination.PORTRAIT_VIDEO ->
            Destination(articleId, VideosOfTheDayPresentation)
        // These three destinations open in a web presentation with false. EXTERNAL is the one web
        // destination built with true.
        IndexLink.Destination.LINKPROMO, IndexLink.Destination.LIVE,
        IndexLink.Destination.INTERACTIVE -> Destination(articleId, WebPresentation(false))
        IndexLink.Destination.ARTICLE -> Destination(articleId, rendererPresentation(rendererLinks))
        IndexLink.Destination.MEDIA_TEXTUAL_ARTICLE -> Destination(articleId, rendererPresentation(rendererLinks))
        IndexLink.Destination.EXTERNAL -> Destination(articleId, WebPresentation(true))
        IndexLink.Destination.MEDIA_ARTICLE -> Destination(articleId, VideoPresentation)
        // The article id is passed both as the destination id and to the gallery presentation.
        IndexLink.Destination.GALLERY -> Destination(articleId, GalleryPresentation(articleId))
        IndexLink.Destination.APP_SHALLOW_LINK ->
            Destination(articleId, LegacyPresentation(LegacyPresentation.Screen.AppShallowLink))
        // linkedArticleIds is passed as received, so the carousel story screen may get null here.
        IndexLink.Destination.CAROUSEL_ARTICLE ->
            Destination(articleId, LegacyPresentation(LegacyPresentation.Screen.CarouselStory(linkedArticleIds)))
    }
}
