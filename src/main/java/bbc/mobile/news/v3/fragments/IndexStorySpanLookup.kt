/*
 * Gives the grid span size for each kind of promo card.
 */
package bbc.mobile.news.v3.fragments

import uk.co.quarator.rubik.plugin.cell.contentcard.horizontalpromo.model.HorizontalPromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.imageledpromo.model.ImageLedPromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.largepromo.model.LargePromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.verticalpromo.model.VerticalPromoViewModel

/**
 * Overloads are chosen at compile time by the card's static type, so a caller that holds a card
 * typed as a general supertype must cast it first.
 */
interface IndexStorySpanLookup {
    fun getSpanSize(indexCard: HorizontalPromoViewModel): Int
    fun getSpanSize(indexCard: ImageLedPromoViewModel): Int
    fun getSpanSize(indexCard: LargePromoViewModel): Int
    fun getSpanSize(indexCard: VerticalPromoViewModel): Int
}
