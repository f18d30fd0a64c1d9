/*
 * Turns a content list into carousel card models, mapping both accepted promo card types to the
 * same classic vertical promo model; JvmName exposes the function to Java as a static on
 * CarouselMapping.
 */
@file:JvmName("CarouselMapping")

package uk.co.quarator.rubik.plugin.cell.card.carousel.model

import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.promo.SmallCarouselPromoCard
import uk.co.quarator.rubik.content.promo.SmallVerticalPromoCard
import uk.co.quarator.rubik.plugin.cell.contentcard.verticalpromo.model.VerticalPromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.verticalpromo.model.toClassicVerticalPromoViewModel

// Content types other than small carousel and small vertical promo cards are skipped
fun List<Content>.toCarouselCards(): List<VerticalPromoViewModel> = mapNotNull {
    // Order is kept and the result may be shorter or empty, so three inputs with one unsupported
    // type yield two cards.
    when (it) {
        is SmallCarouselPromoCard -> it.toClassicVerticalPromoViewModel()
        is SmallVerticalPromoCard -> it.toClassicVerticalPromoViewModel()
        else -> null
    }
}
