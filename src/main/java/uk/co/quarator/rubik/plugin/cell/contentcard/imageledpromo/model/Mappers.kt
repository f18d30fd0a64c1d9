/*
 * Maps an ImageLedPromoCard from the content layer into the view model. Each field comes from the
 * shared content-card mapper extensions, and the type is derived from the card's badges.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.imageledpromo.model

import uk.co.quarator.rubik.content.promo.ImageLedPromoCard
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.cardIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.createBadge
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.createImage
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.createOrderedBadge
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.linkIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.sizingMethod
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.uniqueId
import uk.co.quarator.rubik.plugin.cell.contentcard.mapper.isGalleryLayout

/**
 * Uses Type.BOLD when the card has no badges, because classifyType returns null then.
 * link is null when there is no topic.
 */
fun ImageLedPromoCard.toClassicImageLedPromoViewModel(): ImageLedPromoViewModel = ImageLedPromoViewModel (
        id = uniqueId(),
        type = classifyType(this) ?: Type.BOLD,
        title = text,
        image = createImage(),
        link = topic?.text,
        badge = createBadge(),
        cardIntent = cardIntent(),
        linkIntent = linkIntent(),
        orderedBadge = createOrderedBadge(),
        sizingMethod = sizingMethod())


// Cards without badges yield no type
private fun classifyType(card: PromoCard): Type? {
    // GALLERY arises only when badges exist and isGalleryLayout is true. Badges that are not a
    // gallery layout give BOLD here, and a null result also becomes BOLD in the caller.
    return card.badges?.let { if (it.isGalleryLayout()) Type.GALLERY else Type.BOLD }
}
