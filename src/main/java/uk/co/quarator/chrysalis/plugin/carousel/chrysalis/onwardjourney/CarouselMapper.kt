/*
 * Turns promo cards into onward journey carousel items, one per card and in the same order; an
 * empty list gives an empty list.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.onwardjourney

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared.ChrysalisCarouselItem
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.content.promo.PromoCard
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.uiaction.Action

/**
 * Wraps a URI as an inline-link click action whose Link carries an empty second list.
 */
private fun createClickIntent(uri: String): ItemClickIntent =
    ItemClickIntent(
        Action.INLINE_LINK,
        Link(Destination(uri, SingleRendererPresentation(true)), emptyList())
    )

fun List<PromoCard>.toOnwardJourneyCarouselItem(): List<ChrysalisCarouselItem.OnwardJourneyCarouselItem> = map {
    // The destination URI is used twice: once as the item's first value and once inside the click
    // intent the card fires.
    ChrysalisCarouselItem.OnwardJourneyCarouselItem(it.link.destination.uri, it.text, createClickIntent(it.link.destination.uri))
}
