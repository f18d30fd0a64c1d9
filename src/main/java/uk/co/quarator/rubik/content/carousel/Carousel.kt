package uk.co.quarator.rubik.content.carousel

import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.SectionHeader
import uk.co.quarator.rubik.content.TrackedEvent

/**
 * A horizontally scrolling row of content; the subclass tells how it is presented.
 */
abstract class Carousel : Content {
    abstract val items: List<Content>
    abstract val aspectRatio: Float
    abstract val hasPageIndicator: Boolean
    abstract val header: SectionHeader?
    abstract val trackedEvents: List<TrackedEvent>?
}
