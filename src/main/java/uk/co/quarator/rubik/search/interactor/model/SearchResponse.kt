/*
 * Pairs a list of promo cards with the total result count.
 */
package uk.co.quarator.rubik.search.interactor.model

import uk.co.quarator.rubik.content.promo.PromoCard

data class SearchResponse(
    val storyPromoList: List<PromoCard>,
    val totalResults: Int
)
