/*
 * Builds a compact copy of a content response: each StoryPromo item is restyled as a small
 * horizontal promo card, and all other items keep their order unchanged.
 */
package uk.co.quarator.chrysalis.ablinteractor

import uk.co.quarator.chrysalis.abl.model.ContentResponse
import uk.co.quarator.chrysalis.abl.model.StoryPromo

fun ContentResponse.toCompactModeResponse(): ContentResponse {
  return this.copy(
    items = this.items.map { item -> if (item is StoryPromo) item.toSmallHorizontalPromo() else item }
  )
}

fun StoryPromo.toSmallHorizontalPromo(): StoryPromo {
  return this.copy(
    style = StoryPromo.Style.SMALL_HORIZONTAL_PROMO_CARD
  )
}
