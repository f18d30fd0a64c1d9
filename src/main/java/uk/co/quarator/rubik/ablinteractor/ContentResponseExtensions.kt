/*
 * Rewrites a response for compact mode: every story promo is restyled as a small horizontal card,
 * and other items are kept unchanged.
 */
package uk.co.quarator.rubik.ablinteractor

import uk.co.quarator.chrysalis.abl.model.ContentResponse
import uk.co.quarator.chrysalis.abl.model.StoryPromo

fun ContentResponse.toCompactModeResponse() =
    this.copy(items = this.items.map { item ->
        when (item) {
            is StoryPromo -> item.toSmallHorizontalPromo()
            else -> item
        }
    })

fun StoryPromo.toSmallHorizontalPromo() = copy(style = StoryPromo.Style.SMALL_HORIZONTAL_PROMO_CARD)
