/*
 * Top badge variants, each carrying only the source badge's display text.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.verticalvideo

sealed class VerticalVideoTopBadge {
    data class OrderedBadge(val title: String) : VerticalVideoTopBadge()
    data class LiveBadge(val title: String) : VerticalVideoTopBadge()
}
