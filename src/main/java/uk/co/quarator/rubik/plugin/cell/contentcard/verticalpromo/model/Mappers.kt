/*
 * Builds a VerticalPromoViewModel from either a SmallVerticalPromoCard or a
 * SmallCarouselPromoCard, with the same body for both. Each field comes from a shared mapper
 * extension on the card, except the layout type, which resolveType works out from the card's
 * badges. Neither converter passes a subtitle, so the view model keeps its null default.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.verticalpromo.model

import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.content.promo.SmallCarouselPromoCard
import uk.co.quarator.rubik.content.promo.SmallVerticalPromoCard
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.cardIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.createBadge
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.createImage
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.createOrderedBadge
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.lastUpdated
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.linkIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.sizingMethod
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.uniqueId
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.isAudioLayout
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.isVideoLayout

/**
 * The audio check runs first, so badges that match both the audio and the video layout give AUDIO.
 * Badges that match neither fall through to BOLD, which makes BOLD the default layout.
 */
private fun PromoCard.resolveType() =
    when {
        badges.isAudioLayout() -> Type.AUDIO
        badges.isVideoLayout() -> Type.VIDEO
        else -> Type.BOLD
    }


/**
 * Link is the topic's text, or null when the card has no topic.
 */
fun SmallVerticalPromoCard.toClassicVerticalPromoViewModel(): VerticalPromoViewModel =
    VerticalPromoViewModel(
        id = uniqueId(),
        type = resolveType(),
        title = text,
        image = createImage(),
        lastUpdated = lastUpdated(),
        link = topic?.text,
        badge = createBadge(),
        cardIntent = cardIntent(),
        linkIntent = linkIntent(),
        orderedBadge = this.createOrderedBadge(),
        sizingMethod = sizingMethod()
    )

/**
 * Carousel cards get the same mapping as vertical cards.
 */
fun SmallCarouselPromoCard.toClassicVerticalPromoViewModel(): VerticalPromoViewModel =
    VerticalPromoViewModel(
        id = uniqueId(),
        type = resolveType(),
        title = text,
        image = createImage(),
        lastUpdated = lastUpdated(),
        link = topic?.text,
        badge = createBadge(),
        cardIntent = cardIntent(),
        linkIntent = linkIntent(),
        orderedBadge = this.createOrderedBadge(),
        sizingMethod = sizingMethod()
    )
