/*
 * Builds the classic large promo view model from a LargePromoCard. Each field comes from the
 * shared card extensions: id, badges, image, timestamp, click intents and sizing. The visual Type
 * is chosen from the card's badges.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.largepromo.model

import uk.co.quarator.rubik.content.promo.LargePromoCard
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.cardIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.createBadge
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.createImage
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.createOrderedBadge
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.isAudioLayout
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.isVideoLayout
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.lastUpdated
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.linkIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.sizingMethod
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.uniqueId

/**
 * The title comes from the card's text and link from its topic's text, so link is null when the
 * card has no topic, and so is linkIntent.
 */
internal fun LargePromoCard.toClassicLargePromoViewModel() = LargePromoViewModel(
    id = uniqueId(),
    type = resolveType(this),
    title = text,
    badge = createBadge(),
    image = createImage(),
    lastUpdated = lastUpdated(),
    link = topic?.text,
    cardIntent = cardIntent(),
    linkIntent = linkIntent(),
    orderedBadge = createOrderedBadge(),
    null,
    sizingMethod = sizingMethod()
)

/**
 * Audio is checked first, so a card carrying both an AudioBadge and a VideoBadge resolves to
 * AUDIO; with neither it falls back to BOLD.
 */
private fun resolveType(card: PromoCard): Type {
    return when {
        card.badges.isAudioLayout() -> Type.AUDIO
        card.badges.isVideoLayout() -> Type.VIDEO
        else -> Type.BOLD
    }
}
