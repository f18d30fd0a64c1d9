package bbc.mobile.news.trevorindexinteractor.mapper

import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutItem
import bbc.mobile.news.trevorindexinteractor.model.Content
import bbc.mobile.news.trevorindexinteractor.model.IndexConfig
import bbc.mobile.news.trevorindexinteractor.model.Relation
import bbc.mobile.news.trevorindexinteractor.util.isFormatLive
import bbc.mobile.news.trevorindexinteractor.util.isPromoAsset
import bbc.mobile.news.trevorindexinteractor.util.mediaType

import java.util.Date

import uk.co.quarator.rubik.indexinteractor.model.Analytics
import uk.co.quarator.rubik.indexinteractor.model.BadgeContent
import uk.co.quarator.rubik.indexinteractor.model.ImageSource
import uk.co.quarator.rubik.indexinteractor.model.IndexData
import uk.co.quarator.rubik.indexinteractor.model.Link
import uk.co.quarator.rubik.indexinteractor.model.Media
import uk.co.quarator.rubik.indexinteractor.model.MediaSource
import uk.co.quarator.rubik.indexinteractor.model.Topic

object TrevorMapperUtil {

    /**
     * Returns null when the list is empty or the config has no video package id. Otherwise the
     * package date is the largest lastUpdated among the wrappers: values 100, 250 and 180 give
     * Date(250). Each wrapper becomes exactly one portrait story, in input order.
     */
    fun buildVideoPackage(relationWrappers: List<LayoutItem.RelationWrapper>,
                          config: IndexConfig,
                          language: String): IndexData.VideoPackage? {
        if (relationWrappers.isNotEmpty()) {
            config.videoPackage?.id?.let { packageID ->
                val latestLastUpdate = relationWrappers.maxBy { it.relation.content.lastUpdated }?.relation?.content?.lastUpdated
                return IndexData.VideoPackage(
                        Link(packageID, destination = Link.Destination.PORTRAIT_VIDEO),
                        relationWrappers.flatMap { listOf(buildVideoPortraitStory(it, config)) },
                        latestLastUpdate?.let { Date(it) },
                        language,
                        config.image.supportedImageWidths)
            }
        }
        return null
    }

    /**
     * A missing share URL becomes an empty string, and the title prefers the short name over the
     * full name. The first image relation's id is handed to the media source, which is null unless
     * the content has a video relation with an external id.
     */
    fun buildVideoPortraitStory(relationWrapper: LayoutItem.RelationWrapper,
                                config: IndexConfig
    ): IndexData.VideoPortraitStory {
        val asset = relationWrapper.relation.content
        val image = asset.relations.firstOrNull { isImageType(it.primaryType) }?.content
        return IndexData.VideoPortraitStory(
                id = asset.id,
                url = asset.shareUrl ?: "",
                title = (asset.shortName ?: asset.name),
                summary = asset.summary,
                section = findTopic(asset, config)?.name,
                imageSource = buildImageSource(asset, config),
                mediaSource = buildMediaSource(asset, image?.id),
                episodePid = asset.externalId)
    }

    /**
     * Each wrapper maps to exactly one carousel story in the same order, and all of them share the
     * given style and live caption.
     */
    fun buildCarousel(relationWrappers: List<LayoutItem.RelationWrapper>,
                      policyConfig: IndexConfig,
                      style: IndexData.Style,
                      language: String,
                      liveCaption: String): IndexData.Carousel {
        return IndexData.Carousel(
                relationWrappers.flatMap {
                    listOf(buildCarouselStory(it, policyConfig, style, language, liveCaption))
                })
    }

    /**
     * Unlike buildCarouselStory, this resolves the link destination from the content, with ARTICLE
     * as the fallback, and also drops the update time for live-format content.
     */
    fun buildStory(relationWrapper: LayoutItem.RelationWrapper,
                   config: IndexConfig,
                   style: IndexData.Style,
                   language: String,
                   liveCaption: String): IndexData.Story {
        val asset = relationWrapper.relation.content

        // Promo and live content show no update time. Other content turns its lastUpdated value
        // into a Date as milliseconds since the epoch.
        val lastUpdated: Date? = when {
            asset.isPromoAsset() || asset.isFormatLive() -> null
            else -> Date(asset.lastUpdated)
        }

        // The topic is left out for image-led promo cards. Badges for that style carry the home
        // section name instead.
        return IndexData.Story(
                style = style,
                languageCode = asset.language ?: language,
                text = (asset.shortName ?: asset.name),
                subText = asset.summary,
                updated = lastUpdated,
                link = buildLink(asset, resolveDestination(config, Link.Destination.ARTICLE, asset)),
                topic = if (isNotImageLedPromo(style)) findTopic(asset, config) else null,
                image = buildImageSource(asset, config),
                media = createVideoMedia(asset),
                badgeContent = buildBadges(asset, relationWrapper, style, liveCaption)
        )
    }

    /**
     * The link destination is always CAROUSEL_ARTICLE and never resolved, so live or media content
     * still opens as a carousel article. Only promo assets lose their update time here.
     */
    fun buildCarouselStory(relationWrapper: LayoutItem.RelationWrapper,
                           policyConfig: IndexConfig,
                           style: IndexData.Style,
                           language: String,
                           liveCaption: String): IndexData.Story {
        val asset = relationWrapper.relation.content
        val lastUpdated: Date? = if (asset.isPromoAsset()) null else Date(asset.lastUpdated)

        return IndexData.Story(
                style = style,
                languageCode = asset.language ?: language,
                text = (asset.shortName ?: asset.name),
                subText = asset.summary,
                updated = lastUpdated,
                link = buildLink(asset, destination = Link.Destination.CAROUSEL_ARTICLE),
                topic = if (isNotImageLedPromo(style)) findTopic(asset, policyConfig) else null,
                image = buildImageSource(asset, policyConfig),
                media = createVideoMedia(asset),
                badgeContent = buildBadges(asset, relationWrapper, style, liveCaption)
        )
    }

    /**
     * The header gets a link only when a share URL is given; that URL then serves as the INDEX
     * link's id.
     */
    fun buildSectionHeader(title: String, shareUrl: String?) = IndexData.SectionHeader(title, shareUrl?.let { Link(it, null, Link.Destination.INDEX, null) })

    fun buildCopyright(lastUpdated: Long): IndexData.Copyright = IndexData.Copyright(lastUpdated)

    /**
     * Returns null when the content has no image relation. Width and height come from the image
     * content, and the aspect ratio is left unset.
     */
    fun buildImageSource(asset: Content, config: IndexConfig): ImageSource? {
        return findImageContent(asset)?.let {
            val url: String
            // Only assets on the verticals site whose image has an href build the URL from that
            // href; every other image appends the image id to the configured base URL.
            if (asset.site == VERTICALS_SITE_CONFIG && it.href != null) {
                url = buildResizedImageUrl(it.id, it.href)
            } else {
                // Plain concatenation with no separator: a base of "base/" and an id of "abc" give
                // "base/abc".
                url = config.image.url + it.id
            }
            ImageSource(url,
                    requiresWidth = true,
                    aspectRatio = null,
                    width = it.width,
                    height = it.height,
                    supportedWidths = config.image.supportedImageWidths)
        }
    }

    private fun buildResizedImageUrl(hashId: String, href: String?): String {
        // Strips any size segment from the href and requests a 480 wide rendition of the image
        val hrefBase = href?.split(Regex("(/width)|(/height)|(/original)"))?.first()
        // For an href of "p/img/width/800" the split keeps "p/img", giving "p/img/width/480/abc"
        // for id "abc". An href with none of the markers is kept whole.
        return hrefBase + "/width/480/" + hashId
    }

    /**
     * Uses only the first video relation. The result is null when there is no such relation or it
     * has no external id.
     */
    private fun buildMediaSource(asset: Content, imageId: String?): MediaSource? {
        return asset.relations.firstOrNull { it.primaryType == VIDEO_TYPE }?.content?.let {
            it.externalId?.let { externalId ->
                MediaSource(externalId, it.duration, it.aspect_ratio, imageUrl = imageId, holderImage = it.iChefUrl)
            }
        }
    }

    /**
     * Badges are added in a fixed order: the live badge, then the gallery badge for image-led
     * promo cards, then the numeric badge. An empty list is returned as null.
     */
    private fun buildBadges(asset: Content,
                            relationWrapper: LayoutItem.RelationWrapper,
                            style: IndexData.Style,
                            liveCaption: String): java.util.ArrayList<BadgeContent>? {

        val badges = arrayListOf<BadgeContent>()

        val format = asset.format
        // The live badge text comes from the caller's caption, not from the content.
        if (format == LIVE_EVENT_FORMAT) {
            badges.add(BadgeContent(BadgeContent.Type.TEXTUAL, BadgeContent.Style.LIVE, liveCaption))
        }

        return when {
            style == IndexData.Style.IMAGE_LED_PROMO_CARD -> {
                val homeSection = findHomeSectionRelation(asset)
                if (homeSection != null) {
                    // The gallery badge shows the name of the home section relation's content.
                    badges.add(BadgeContent(BadgeContent.Type.TEXTUAL, BadgeContent.Style.GALLERY, homeSection.content.name))
                }
                if (relationWrapper.ordered == true) {
                    // A numeric badge appears only when ordered is true, not false or null. It
                    // counts from one, so groupIndex 2 shows "3".
                    badges.apply { add(BadgeContent(BadgeContent.Type.NUMERIC, BadgeContent.Style.BOXED, (relationWrapper.groupIndex + 1).toString())) }
                }
                if (badges.isNotEmpty()) badges else null
            }
            else -> if (relationWrapper.ordered == true) {
                // In this branch the list always holds at least the numeric badge, so it is never
                // null.
                badges.apply { add(BadgeContent(BadgeContent.Type.NUMERIC, BadgeContent.Style.BOXED, (relationWrapper.groupIndex + 1).toString())) }
            } else {
                if (badges.isNotEmpty()) badges else null
            }
        }
    }

    /**
     * For LIVE, LINKPROMO and INTERACTIVE links the id is the share URL when one exists, falling
     * back to the content id; every other destination uses the content id. The share URL is also
     * passed on separately, with analytics built from the content.
     */
    fun buildLink(content: Content, destination: Link.Destination): Link {
        val id = when (destination) {
            Link.Destination.LIVE, Link.Destination.LINKPROMO, Link.Destination.INTERACTIVE -> content.shareUrl ?: content.id
            else -> content.id
        }
        return Link(id, content.shareUrl, destination = destination, analytics = buildAnalytics(content))
    }

    private fun findHomeSectionRelation(asset: Content): Relation? {
        // Matches on the secondary type, unlike the other finders, which match on the primary
        // type. The first match wins.
        return asset.relations.find { it.secondaryType == HOME_SECTION }
    }

    private fun findImageContent(asset: Content): Content? {
        return asset.relations.firstOrNull { isImageType(it.primaryType) }?.content
    }

    /**
     * Only the first collection relation becomes the topic. Its link destination is resolved from
     * the collection's own content with INDEX as the fallback, so a live-format collection links
     * as LIVE.
     */
    private fun findTopic(asset: Content, config: IndexConfig): Topic? {
        return asset.relations.firstOrNull { isCollectionType(it.primaryType) }
                ?.let {
                    Topic(
                            it.content.name,
                            buildLink(it.content, resolveDestination(config, Link.Destination.INDEX, it.content))
                    )
                }
    }

    private fun buildAnalytics(content: Content): Analytics? = TrevorAnalyticsUtil.buildAnalytics(content.analytics)

    /**
     * The first matching rule wins. For example, a promo asset with a playable 30-second video
     * still resolves to LIVE, because the live check runs before hasPlayableMedia.
     */
    private fun resolveDestination(config: IndexConfig, destination: Link.Destination, asset: Content): Link.Destination =
            when {
                asset.isFormatLive() || isPassportCategoryMatch(config, asset) || asset.isPromoAsset() -> Link.Destination.LIVE
                hasPlayableMedia(asset) -> Link.Destination.MEDIA_ARTICLE
                asset.mediaType() == Media.Type.VIDEO_TEXTUAL -> Link.Destination.MEDIA_TEXTUAL_ARTICLE
                asset.mediaType() == Media.Type.GRID_GALLERY -> Link.Destination.GRID_GALLERY
                else -> destination
            }

    private fun isNotImageLedPromo(style: IndexData.Style) = style != IndexData.Style.IMAGE_LED_PROMO_CARD

    private fun isCollectionType(primaryType: String) = COLLECTION == primaryType

    private fun isImageType(primaryType: String) = IMAGE == primaryType

    /**
     * True only when both the asset's passport and the configured categories are present and one
     * configured category equals the asset's category name: ["a", "b"] against "b" gives true.
     */
    private fun isPassportCategoryMatch(config: IndexConfig, asset: Content) =
            if (asset.passport != null && config.passportCategory != null)
                config.passportCategory.any { it == asset.passport?.category?.categoryName }
            else false

    /**
     * Needs the first video relation's duration to be above zero and the asset's media type to be
     * VIDEO or AUDIO. A missing relation, content or duration gives false, as does a duration of
     * zero.
     */
    private fun hasPlayableMedia(asset: Content) =
            asset.relations
                    .firstOrNull { isVideoType(it.primaryType) }
                    ?.content?.duration?.toLong()?.let {
                (asset.mediaType() == Media.Type.VIDEO || asset.mediaType() == Media.Type.AUDIO) && it > 0L
            } ?: false

    private fun isVideoType(primaryType: String) = VIDEO_TYPE == primaryType

    /**
     * Only video-format content gets media, taken from its first video relation. A relation
     * without content or duration gives null.
     */
    private fun createVideoMedia(asset: Content): Media? {
        return when (asset.format) {
            VIDEO_FORMAT_CONFIG -> asset.relations.firstOrNull { isVideoType(it.primaryType) }?.let { relation ->
                relation.content?.duration?.let { Media(Media.Type.VIDEO, it.toLong()) }
            }
            else -> null
        }
    }

    /**
     * Every constant is compared by exact string equality against relation types, content formats
     * or the content site.
     */
    private const val COLLECTION = "bbc.mobile.news.collection"
    private const val HOME_SECTION = "bbc.mobile.news.home_section"
    private const val IMAGE = "bbc.mobile.news.image"
    private const val LIVE_EVENT_FORMAT = "bbc.mobile.news.format.liveevent"
    private const val VERTICALS_SITE_CONFIG = "/verticals"
    private const val VIDEO_FORMAT_CONFIG = "bbc.mobile.news.format.video"
    private const val VIDEO_TYPE = "bbc.mobile.news.video"
}
