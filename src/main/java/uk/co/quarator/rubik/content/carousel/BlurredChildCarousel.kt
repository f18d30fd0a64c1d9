/*
 * A data class whose five constructor fields all override Carousel members, so equality, hashing
 * and copy cover the items, aspect ratio, indicator flag, header and events.
 */
package uk.co.quarator.rubik.content.carousel

import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.content.TrackedEvent

data class BlurredChildCarousel(
    override val items: List<Content>,
    override val aspectRatio: Float,
    override val hasPageIndicator: Boolean,
    override val header: SectionHeader?,
    override val trackedEvents: List<TrackedEvent>?
) : Carousel()
