/*
 * Converts the article model returned by the article interactor into the content entities used for
 * rendering. ArticleResponse.toContentResponse maps each component through ArticleData.toContent,
 * which dispatches on the subtype to one of the per-type mappers below. Links go through
 * toLinkEntity, which picks a presentation in toDestinationEntity and may attach an analytics
 * tracker. Images go through toImageSourceEntity, which chooses the sizing method. No mutable
 * state is shared, so the functions can be called in any order.
 */
package uk.co.quarator.rubik.legacybridgeinteractor.mapper

import uk.co.quarator.rubik.articleinteractor.model.Analytics
import uk.co.quarator.rubik.articleinteractor.model.ArticleData
import uk.co.quarator.rubik.articleinteractor.model.ArticleResponse
import uk.co.quarator.rubik.articleinteractor.model.BadgeContent
import uk.co.quarator.rubik.articleinteractor.model.ImageMetadata
import uk.co.quarator.rubik.articleinteractor.model.ImageSource
import uk.co.quarator.rubik.articleinteractor.model.MarkupStyle
import uk.co.quarator.rubik.articleinteractor.model.MarkupType
import uk.co.quarator.rubik.articleinteractor.model.MediaMetadata
import uk.co.quarator.rubik.articleinteractor.model.MediaSource
import uk.co.quarator.rubik.articleinteractor.model.PostByline
import uk.co.quarator.rubik.articleinteractor.model.Topic
import uk.co.quarator.rubik.content.Byline
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Copyright
import uk.co.quarator.rubik.content.Divider
import uk.co.quarator.rubik.content.Headline
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.Markup
import uk.co.quarator.rubik.content.MarkupList
import uk.co.quarator.rubik.content.Media
import uk.co.quarator.rubik.content.PostHeading
import uk.co.quarator.rubik.content.Quote
import uk.co.quarator.rubik.content.RelatedTopic
import uk.co.quarator.rubik.content.SectionTitle
import uk.co.quarator.rubik.content.SocialEmbed
import uk.co.quarator.rubik.content.badge.AudioBadge
import uk.co.quarator.rubik.content.badge.Badge
import uk.co.quarator.rubik.content.badge.LiveBadge
import uk.co.quarator.rubik.content.badge.OrderedBadge
import uk.co.quarator.rubik.content.badge.VideoBadge
import uk.co.quarator.rubik.content.carousel.Carousel
import uk.co.quarator.rubik.content.carousel.NoPaddingCarousel
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.link.Tracker
import uk.co.quarator.rubik.content.presentation.GalleryPresentation
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.content.presentation.VideoPresentation
import uk.co.quarator.rubik.content.presentation.VideosOfTheDayPresentation
import uk.co.quarator.rubik.content.presentation.WebPresentation
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.rubik.content.promo.TextOnlyPromoCard
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.content.sizing.LegacyMethod
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.content.usecase.ContentResponse

/**
 * Fallback language for a related story's promo card when the story carries no language of its
 * own.
 */
const val DEFAULT_LANGUAGE = "en-gb"

/**
 * Dispatches on the concrete ArticleData subtype. The section divider maps to the shared Divider
 * object without reading any fields. A subtype with no branch here reaches else and throws
 * UnsupportedOperationException, which also aborts toContentResponse for the whole article, so
 * each new subtype needs a branch.
 */
fun ArticleData.toContent(): Content =
    when (this) {
        is ArticleData.Copyright -> toCopyrightEntity()
        is ArticleData.RelatedTopic -> toRelatedTopicEntity()
        is ArticleData.Headline -> toHeadlineEntity()
        is ArticleData.Image -> toImageEntity()
        is ArticleData.SectionDivider -> Divider
        is ArticleData.Quote -> toQuoteEntity()
        is ArticleData.Markup -> toMarkupEntity()
        is ArticleData.SectionTitle -> toSectionTitleEntity()
        is ArticleData.SocialEmbed -> toSocialEmbedEntity()
        is ArticleData.PostHeading -> toPostHeadingEntity()
        is ArticleData.OnwardJourneyCarousel -> toCarousel()
        is ArticleData.Media -> toMediaEntity()
        is ArticleData.RelatedStory -> toPromoCard()
        is ArticleData.ContentList -> toURContentList()
        else -> throw UnsupportedOperationException("Mapping for $this not defined")
    }

/**
 * The byline image is built only when imageUrl is non-null, and NoWidthMethod means no width is
 * requested for it.
 */
fun uk.co.quarator.rubik.articleinteractor.model.Byline.toBylineEntity(): Byline =
    Byline(name, imageUrl?.let { Image(Image.Source(it, NoWidthMethod)) }, function)

/**
 * Each carousel item becomes a text-only promo card that links to item.url with
 * SingleRendererPresentation(true) and no trackers. The card's remaining fields are null or empty,
 * and the carousel's trailing arguments are fixed values.
 */
fun ArticleData.OnwardJourneyCarousel.toCarousel(): Carousel =
    NoPaddingCarousel(
        carouselListItems.map { item ->
            val destination = Destination(item.url, SingleRendererPresentation(true))
            val link = Link(destination, listOf())
            TextOnlyPromoCard(item.text, link, null, null, null, listOf(), null)
        },
        0.0f,
        false,
        null
    )

fun ArticleData.Copyright.toCopyrightEntity(): Copyright =
    Copyright(lastUpdated)

/**
 * Chooses the presentation from the destination kind, and the id always becomes the uri. Some
 * kinds share a presentation: ARTICLE and MEDIA_TEXTUAL_ARTICLE both give
 * SingleRendererPresentation(true), while INDEX gives it with false. The when has no else, so a
 * new enum value will not compile until it is handled here.
 */
fun uk.co.quarator.rubik.articleinteractor.model.Link.Destination.toDestinationEntity(id: String, galleryItemId: String?): Destination =
    when (this) {
        uk.co.quarator.rubik.articleinteractor.model.Link.Destination.ARTICLE -> Destination(
            uri = id,
            presentation = SingleRendererPresentation(true)
        )
        uk.co.quarator.rubik.articleinteractor.model.Link.Destination.INDEX -> Destination(
            uri = id,
            presentation = SingleRendererPresentation(false)
        )
        uk.co.quarator.rubik.articleinteractor.model.Link.Destination.EXTERNAL -> Destination(
            uri = id,
            presentation = WebPresentation(true)
        )
        uk.co.quarator.rubik.articleinteractor.model.Link.Destination.WEB -> Destination(
            uri = id,
            presentation = WebPresentation(false)
        )
        // GALLERY is the only kind that uses galleryItemId, and a null value throws a
        // RuntimeException. When called from toLinkEntity, galleryItemId is the link's articleId.
        uk.co.quarator.rubik.articleinteractor.model.Link.Destination.GALLERY -> {
            galleryItemId?.let {
                Destination(
                    uri = id,
                    presentation = GalleryPresentation(galleryItemId)
                )
            } ?: throw RuntimeException("No article id supplied for Gallery destination")
        }
        uk.co.quarator.rubik.articleinteractor.model.Link.Destination.MEDIA_ARTICLE -> Destination(
            uri = id,
            presentation = VideoPresentation
        )
        uk.co.quarator.rubik.articleinteractor.model.Link.Destination.MEDIA_TEXTUAL_ARTICLE -> Destination(
            uri = id,
            presentation = SingleRendererPresentation(true)
        )
        uk.co.quarator.rubik.articleinteractor.model.Link.Destination.PORTRAIT_VIDEO -> Destination(
            uri = id,
            presentation = VideosOfTheDayPresentation
        )
    }

/**
 * The read time is widened to Long for the entity, and the topic and byline are mapped only when
 * present.
 */
fun ArticleData.Headline.toHeadlineEntity(): Headline =
    Headline(headline, lastUpdated, topic?.toTopicEntity(), byline?.toBylineEntity(), language, readTimeMinutes.toLong())

fun ArticleData.Image.toImageEntity(): Image =
    Image(source.toImageSourceEntity(), link?.toLinkEntity(), metadata?.toImageMetadataEntity())

fun ImageMetadata.toImageMetadataEntity(): Image.Metadata =
    Image.Metadata(altText, caption, copyrightText)

/**
 * Copying supportedWidths into a local variable lets the null check below smart-cast it for
 * LegacyMethod.
 */
fun ImageSource.toImageSourceEntity(): Image.Source {
    val supportedWidths = supportedWidths
    // With a width list, LegacyMethod carries expectsWidth and that list. Without one,
    // NoWidthMethod is used.
    val sizingTechnique: ImageSizingMethod =
        if (supportedWidths != null) LegacyMethod(expectsWidth, supportedWidths) else NoWidthMethod
    // Without an explicit ratio, derive it from the image's width and height
    return Image.Source(url, sizingTechnique, aspectRatio ?: aspectRatio(width, height))
}

/**
 * Attaches at most one tracker, and only when analytics metadata is present. The tracker's "id"
 * entry is "" here because no article id is passed to buildAnalyticsTracker.
 */
fun uk.co.quarator.rubik.articleinteractor.model.Link.toLinkEntity(): Link =
    Link(
        destination = destination.toDestinationEntity(id, articleId),
        trackers = metadata?.analytics?.let { listOf(buildAnalyticsTracker(it)) } ?: listOf()
    )

/**
 * Style and type become plain strings. CANDY_XML and MARKDOWN both collapse to "CANDY", so the
 * entity cannot tell them apart.
 */
fun ArticleData.Markup.toMarkupEntity(): Markup {
    val styleName = when (style) {
        MarkupStyle.HEADING -> "heading"
        MarkupStyle.DEFAULT -> "paragraph"
    }
    val type = when (markupType) {
        MarkupType.PLAIN -> "PLAIN"
        MarkupType.CANDY_XML,
        MarkupType.MARKDOWN -> "CANDY"
    }
    return Markup(text, styleName, type)
}

/**
 * The media's image keeps only its source, with no link or metadata.
 */
fun ArticleData.Media.toMediaEntity(): Media =
    Media(source.toMediaSourceEntity(), image?.let { Image(it.toImageSourceEntity()) }, metadata?.toMediaMetadataEntity())

/**
 * Only the timestamp's time value is passed on, and it is null when there is no timestamp.
 */
fun MediaMetadata.toMediaMetadataEntity(): Media.Metadata =
    Media.Metadata(title, summary, caption, timestamp?.time, guidanceMessage, shareUrl, allowAdvertising)

fun MediaSource.toMediaSourceEntity(): Media.Source =
    Media.Source(
        id,
        when (type) {
            // VIDEO and VIDEO_TEXTUAL both map to the Video type.
            MediaSource.Type.AUDIO -> Media.Source.Type.Audio
            MediaSource.Type.VIDEO,
            MediaSource.Type.VIDEO_TEXTUAL -> Media.Source.Type.Video
        },
        isLive,
        canAutoPlay,
        duration,
        aspectRatio
    )

fun ArticleData.PostHeading.toPostHeadingEntity(): PostHeading =
    PostHeading(firstPublished, title, subtitle, contextualTime, byline?.toBylineEntity())

/**
 * Builds a small horizontal promo card, deriving its badges from the story's media and its badge
 * content.
 */
fun ArticleData.RelatedStory.toPromoCard(): SmallHorizontalPromoCard {
    // The media badge comes first, then the content badges in their original order. For example,
    // an audio source plus a NUMERIC badge with a null value gives [AudioBadge with the source
    // duration, OrderedBadge "1"]. VIDEO_TEXTUAL media adds no badge. A non-numeric badge is kept
    // only when its style is LIVE, and a null value becomes "".
    val badges: (List<BadgeContent>?, MediaSource?) -> List<Badge>? = { list, source ->
        val badgeList = mutableListOf<Badge>()
        if (source != null) {
            when (source.type) {
                MediaSource.Type.AUDIO -> badgeList.add(AudioBadge("DEFAULT", source.duration))
                MediaSource.Type.VIDEO -> badgeList.add(VideoBadge("DEFAULT", source.duration))
                else -> { /* no op */ }
            }
        }
        list?.forEach { content ->
            if (content.type == BadgeContent.Type.NUMERIC) {
                badgeList.add(OrderedBadge("DEFAULT", content.value ?: "1"))
            } else {
                content.style?.let { style ->
                    when (style) {
                        BadgeContent.Style.LIVE -> badgeList.add(LiveBadge("DEFAULT", content.value ?: ""))
                        else -> { /* no op */ }
                    }
                }
            }
        }
        badgeList
    }

    // The thumbnail keeps only its image source, with no link or metadata.
    val image = imageSource?.let { Image(it.toImageSourceEntity()) }
    val promoBadges = badges(badgeContent, media) ?: listOf()

    // The language falls back to DEFAULT_LANGUAGE, and the link must be present because it is
    // mapped without a null check.
    return SmallHorizontalPromoCard(
        language ?: DEFAULT_LANGUAGE,
        updated,
        text,
        link.toLinkEntity(),
        subText,
        topic?.toTopicEntity(),
        image,
        promoBadges,
        null
    )
}

fun ArticleData.Quote.toQuoteEntity(): Quote =
    Quote(quoteText, quoteSource, quoteSourceTitle)

fun ArticleData.RelatedTopic.toRelatedTopicEntity(): RelatedTopic =
    RelatedTopic(name, link?.toLinkEntity())

/**
 * Each title type maps one to one onto a section, and the when has no else, so a new type must be
 * added here.
 */
fun ArticleData.SectionTitle.toSectionTitleEntity(): SectionTitle =
    SectionTitle(
        when (type) {
            ArticleData.SectionTitle.TitleType.RELATED_STORY -> SectionTitle.Section.Story
            ArticleData.SectionTitle.TitleType.RELATED_TOPIC -> SectionTitle.Section.Topic
        }
    )

/**
 * The platform is passed as an upper-case string name, and UNKNOWN is kept rather than rejected.
 */
fun ArticleData.SocialEmbed.toSocialEmbedEntity(): SocialEmbed =
    SocialEmbed(
        platform = when (type) {
            ArticleData.SocialEmbed.Type.TWITTER -> "TWITTER"
            ArticleData.SocialEmbed.Type.UNKNOWN -> "UNKNOWN"
        },
        url = url,
        id = id
    )

/**
 * A missing topic name becomes "", and the link is mapped only when present.
 */
fun Topic.toTopicEntity(): uk.co.quarator.rubik.content.Topic =
    uk.co.quarator.rubik.content.Topic(name ?: "", link?.toLinkEntity())

/**
 * Each list item goes through toMarkupEntity, so the same style and type string rules apply to it.
 */
fun ArticleData.ContentList.toURContentList(): MarkupList =
    MarkupList(
        listItems.map { markup -> markup.toMarkupEntity() },
        when (ordering) {
            ArticleData.ContentList.Ordering.ORDERED -> MarkupList.Ordering.Ordered
            ArticleData.ContentList.Ordering.UNORDERED -> MarkupList.Ordering.Unordered
        }
    )

/**
 * Missing analytics fields become empty strings. The "id" entry is whatever the caller passes;
 * null and the default give "".
 */
private fun buildAnalyticsTracker(analytics: Analytics, articleId: String? = ""): Tracker {
    return Tracker(
        "ati_v1", mapOf(
            "contentId" to (analytics.contentId ?: ""),
            "contentType" to (analytics.contentType ?: ""),
            "counterName" to (analytics.counterName ?: ""),
            "pageTitle" to (analytics.pageTitle ?: ""),
            "producer" to (analytics.producer ?: ""),
            "section" to (analytics.section ?: ""),
            "id" to (articleId ?: "")
        )
    )
}

/**
 * Unlike the other byline mapper, this one maps the image with toImageEntity, so the image keeps
 * its link and metadata.
 */
fun PostByline.toBylineEntity(): Byline =
    Byline(name, image?.toImageEntity(), purpose, external, null)

/**
 * Items keep the component order, and any unsupported component throws. A null name becomes "",
 * and advertising is allowed only when the flag is exactly true, so null gives false. The tracker
 * here carries metadata.id as its "id" entry, unlike the trackers on links.
 */
fun ArticleResponse.toContentResponse(): ContentResponse =
    ContentResponse(
        items = this.components.map { it.toContent() },
        metadata = ContentResponse.Metadata(
            metadata.name ?: "",
            metadata.allowAdvertising == true,
            0L,
            metadata.shareUrl
        ),
        trackers = metadata.analytics?.let { listOf(buildAnalyticsTracker(it, metadata.id)) } ?: listOf()
    )
