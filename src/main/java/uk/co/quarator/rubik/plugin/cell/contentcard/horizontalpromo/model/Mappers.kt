/*
 * Converts a small horizontal promo card into the view model, handing id, image, badges, intents,
 * last-updated and sizing to shared content-card mapper extensions. The card type comes from the
 * card's badges: an audio layout is checked first, then a video layout, and anything else counts
 * as bold.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.horizontalpromo.model

import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.content.promo.SmallHorizontalPromoCard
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
 * Subtitle is not passed, so it keeps its null default.
 */
fun SmallHorizontalPromoCard.toClassicHorizontalPromoViewModel() = HorizontalPromoViewModel(
    id = uniqueId(),
    type = resolveType(),
    title = text,
    image = createImage(),
    lastUpdated = lastUpdated(),
    // The topic text is shown as the card's link
    link = this.topic?.text,
    badge = createBadge(),
    cardIntent = cardIntent(),
    linkIntent = linkIntent(),
    orderedBadge = createOrderedBadge(),
    sizingMethod = sizingMethod()
)

/**
 * The layout checks run on the badges as receiver, and when takes the first true branch, so a card
 * passing both checks becomes AUDIO.
 */
private fun PromoCard.resolveType() = with(badges) {
    when {
        isAudioLayout() -> Type.AUDIO
        isVideoLayout() -> Type.VIDEO
        else -> Type.BOLD
    }
}
