/*
 * Holds the optional top and bottom badges shown on a vertical video.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.verticalvideo

data class VerticalVideoBadges(
    val topBadge: VerticalVideoTopBadge? = null,
    val bottomBadge: VerticalVideoBottomBadge? = null
)
