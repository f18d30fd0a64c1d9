/*
 * Turns a list of ABL items into the AppCore renderer's content. mapToAppCore walks the list once
 * and lets each item add zero, one or several entries, recursing into carousels and collections;
 * story promos go through toPromoData, and links and topics pass through the converters at the
 * bottom.
 */
package uk.co.quarator.chrysalis.ablinteractor.mapper

import android.text.format.DateUtils
import uk.co.quarator.appcore.renderer.component.billboard.promo.datatypes.BillboardPromoData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselData
import uk.co.quarator.appcore.renderer.component.carousel.datatypes.CarouselSectionTitleData
import uk.co.quarator.appcore.renderer.component.collection.header.datatypes.CollectionHeaderData
import uk.co.quarator.appcore.renderer.component.ctabanner.datatypes.CTAButton
import uk.co.quarator.appcore.renderer.component.ctabanner.datatypes.CallToActionBannerData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.AVType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.MediaType
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoData
import uk.co.quarator.appcore.renderer.component.promo.datatypes.PromoType
import uk.co.quarator.appcore.renderer.shared.datatypes.Content
import uk.co.quarator.appcore.renderer.shared.datatypes.Link
import uk.co.quarator.appcore.renderer.shared.datatypes.Payload
import uk.co.quarator.appcore.renderer.shared.datatypes.Topic
import uk.co.quarator.appcore.renderer.shared.datatypes.Tracker
import uk.co.quarator.appcore.renderer.utilities.duration.DurationParser
import uk.co.quarator.appcore.renderer.utilities.timestamp.CurrentTime
import uk.co.quarator.chrysalis.abl.model.AudioBadge
import uk.co.quarator.chrysalis.abl.model.Billboard
import uk.co.quarator.chrysalis.abl.model.CallToActionBanner
import uk.co.quarator.chrysalis.abl.model.Carousel
import uk.co.quarator.chrysalis.abl.model.CollectionHeader
import uk.co.quarator.chrysalis.abl.model.ContentItem
import uk.co.quarator.chrysalis.abl.model.HierarchicalCollection
import uk.co.quarator.chrysalis.abl.model.LiveBadge
import uk.co.quarator.chrysalis.abl.model.SimpleCollection
import uk.co.quarator.chrysalis.abl.model.SimplePromoGrid
import uk.co.quarator.chrysalis.abl.model.StoryPromo
import uk.co.quarator.chrysalis.abl.model.VideoBadge
import uk.co.quarator.chrysalis.abl.model.Link as AblLink

/**
 * ABL items as the AppCore renderer draws them: story promos (the style picks the layout), the
 * first promo of a billboard, carousels, collections as their promos, collection headers and
 * call-to-action banners. A link keeps its destinations as payloads, which AppCoreToABLMapper
 * reads back. Other items are left out.
 */
object AblToAppCoreMapper {
    /**
     * flatMap keeps the input order, and collections are spliced in place rather than nested. For
     * example, [StoryPromo, SimpleCollection(two promos), Billboard with no items] gives three
     * PromoData; the billboard gives nothing because firstOrNull is null and listOfNotNull drops
     * it.
     */
    fun List<ContentItem>.mapToAppCore(durationParser: DurationParser, currentTime: CurrentTime): List<Content> =
        flatMap { item ->
            when (item) {
                is StoryPromo -> listOf(item.toPromoData(durationParser, currentTime))
                is Billboard -> listOfNotNull(item.items.firstOrNull()?.let {
                    // Only the billboard's first promo is used, and its image keeps only the
                    // source URL.
                    BillboardPromoData(it.text, it.link.toAppCore(), it.subText, topic = it.topic?.toAppCore(),
                        image = it.image?.let { image -> BillboardPromoData.Image(BillboardPromoData.ImageSource(image.source.url)) })
                })
                is Carousel -> listOf(CarouselData(item.items.mapToAppCore(durationParser, currentTime),
                    item.header?.let { CarouselSectionTitleData(it.text, it.link?.toAppCore()) }))
                is HierarchicalCollection -> item.items.mapToAppCore(durationParser, currentTime)
                is SimpleCollection -> item.items.mapToAppCore(durationParser, currentTime)
                is SimplePromoGrid -> item.items.mapToAppCore(durationParser, currentTime)
                is CollectionHeader -> listOf(CollectionHeaderData(item.text, item.link?.toAppCore(), item.subtitle))
                is CallToActionBanner -> listOf(CallToActionBannerData(item.title, item.subtitle,
                    item.buttons.map { CTAButton(it.title, it.link.toAppCore()) }))
                else -> emptyList()
            }
        }

    /**
     * Builds one PromoData. A promo without an image gets an empty imageUrl rather than null, and
     * isLive is true if any badge is a live badge.
     */
    private fun StoryPromo.toPromoData(durationParser: DurationParser, currentTime: CurrentTime) = PromoData(
        title = text,
        link = link.toAppCore(),
        type = when (style) {
            // Three styles get a layout of their own; every other style, portrait, square and
            // emphasised included, is drawn as a grid promo.
            StoryPromo.Style.LARGE_PROMO_CARD -> PromoType.Large
            StoryPromo.Style.SMALL_HORIZONTAL_PROMO_CARD -> PromoType.Horizontal
            StoryPromo.Style.TEXT_PROMO_CARD -> PromoType.TextOnlyHorizontal
            else -> PromoType.Grid
        },
        imageUrl = image?.source?.url.orEmpty(),
        description = subText,
        topic = topic?.toAppCore(),
        isLive = badges.orEmpty().any { it is LiveBadge },
        timeStamp = updated?.let {
            // Measured against the injected clock, at a resolution of minutes: a promo updated 90
            // 000 ms before now gives a span of one minute, in the device's language.
            DateUtils.getRelativeTimeSpanString(it, currentTime.time(), DateUtils.MINUTE_IN_MILLIS).toString()
        },
        mediaType = badges.orEmpty().firstNotNullOfOrNull {
            // The first video or audio badge decides the media type, and later ones are ignored. A
            // badge without a duration gives a null duration label, and no such badge leaves
            // mediaType null. For example, 125 000 ms is shown as 2:05.
            when (it) {
                is VideoBadge -> MediaType(AVType.Video, it.duration?.let(durationParser::parse))
                is AudioBadge -> MediaType(AVType.Audio, it.duration?.let(durationParser::parse))
                else -> null
            }
        }
    )

    /**
     * The topic text becomes the AppCore title; any link is converted the same way as promo links.
     */
    private fun uk.co.quarator.chrysalis.abl.model.Topic.toAppCore() = Topic(text, link?.toAppCore())

    /**
     * Null destinations and trackers are dropped. Each destination becomes a payload named by its
     * id that holds the whole ABL destination object, which is what a reader of the payload gets
     * back.
     */
    private fun AblLink.toAppCore() = Link(
        destinations.filterNotNull().map { Payload(it.id, it) },
        trackers.filterNotNull().map { Tracker(it.type, it.payload) }
    )
}
