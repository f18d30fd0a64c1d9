/*
 * Maps an ABL StoryPromo to a promo card: the six styles listed here become chrysalis cards built
 * from the same nine fields, and any other style falls back to the rubik mapping of the whole
 * promo.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.abl.model.StoryPromo
import uk.co.quarator.chrysalis.abl.model.StoryPromo.Style.EMPHASISED_PROMO_CARD
import uk.co.quarator.chrysalis.abl.model.StoryPromo.Style.LARGE_PROMO_CARD
import uk.co.quarator.chrysalis.abl.model.StoryPromo.Style.PORTRAIT_PROMO_CARD
import uk.co.quarator.chrysalis.abl.model.StoryPromo.Style.SMALL_HORIZONTAL_PROMO_CARD
import uk.co.quarator.chrysalis.abl.model.StoryPromo.Style.SMALL_VERTICAL_PROMO_CARD
import uk.co.quarator.chrysalis.abl.model.StoryPromo.Style.SQUARE_PROMO_CARD
import uk.co.quarator.chrysalis.content.promo.EmphasizedPromoCard
import uk.co.quarator.chrysalis.content.promo.LargePromoCard
import uk.co.quarator.chrysalis.content.promo.PortraitPromoCard
import uk.co.quarator.chrysalis.content.promo.SmallHorizontalPromoCard
import uk.co.quarator.chrysalis.content.promo.SmallVerticalPromoCard
import uk.co.quarator.chrysalis.content.promo.SquarePromoCard
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.abl.mapping.toEntity as toRubikEntity

/**
 * The styles the chrysalis screens draw become chrysalis cards, which carry the read state; every
 * other style maps to the rubik card of that style.
 */
internal fun StoryPromo.toEntity(): PromoCard {
    // Converted once here and passed to whichever chrysalis card is chosen; the rubik fallback
    // maps from the promo itself and does not receive these values.
    val link = link.toEntity()
    val topic = topic?.toEntity()
    val image = image?.toEntity()
    // Absent badges become an empty list, so no card is ever given null badges.
    val badges = badges?.map { it.toEntity() } ?: emptyList()
    return when (style) {
        // All six constructors are called positionally with the same arguments in the same order,
        // so reordering a parameter in any card constructor would shift values silently wherever
        // the types still match.
        LARGE_PROMO_CARD -> LargePromoCard(languageCode, updated, text, link, subText, topic, image, badges, uasToken)
        SMALL_HORIZONTAL_PROMO_CARD ->
            SmallHorizontalPromoCard(languageCode, updated, text, link, subText, topic, image, badges, uasToken)
        SMALL_VERTICAL_PROMO_CARD ->
            SmallVerticalPromoCard(languageCode, updated, text, link, subText, topic, image, badges, uasToken)
        EMPHASISED_PROMO_CARD -> EmphasizedPromoCard(languageCode, updated, text, link, subText, topic, image, badges, uasToken)
        PORTRAIT_PROMO_CARD -> PortraitPromoCard(languageCode, updated, text, link, subText, topic, image, badges, uasToken)
        SQUARE_PROMO_CARD -> SquarePromoCard(languageCode, updated, text, link, subText, topic, image, badges, uasToken)
        else -> toRubikEntity()
    }
}
