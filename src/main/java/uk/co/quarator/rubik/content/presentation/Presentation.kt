/*
 * The kinds of presentation a link destination can ask for: objects for kinds with no parameters
 * and data classes for those that carry some. The interface has no members, so code that reads a
 * Presentation must check its class.
 */
package uk.co.quarator.rubik.content.presentation

import uk.co.quarator.rubik.content.link.Link

/**
 * How the destination of a link is shown.
 */
interface Presentation

object UnsupportedPresentation : Presentation

object AudioPresentation : Presentation

object VideoPresentation : Presentation

object VideosOfTheDayPresentation : Presentation

object GridGalleryPresentation : Presentation

data class GalleryPresentation(val itemId: String) : Presentation

data class SingleRendererPresentation(val canShare: Boolean) : Presentation

/**
 * Each renderer link has its own destination and presentation, so these can nest further.
 */
data class MultipleRendererPresentation(val canShare: Boolean, val rendererLinks: List<Link>) : Presentation

data class WebPresentation(val shouldOpenInExternalBrowser: Boolean) : Presentation

data class VerticalVideoPresentation(val focusedItemIndex: Int) : Presentation

data class LegacyPresentation(val screen: Screen) : Presentation {
    /**
     * Sealed, so a when over it can cover all three cases without an else branch.
     */
    sealed class Screen {
        object Collection : Screen()
        object AppShallowLink : Screen()
        data class CarouselStory(val linkedArticleIds: List<String>?) : Screen()
    }
}

enum class SwipeableGroupId { SWIPEABLE_GROUP }

/**
 * SwipeableGroupId has a single value, so every SwipePresentation names the same group and differs
 * only by swipeItemId.
 */
data class SwipePresentation(val groupId: SwipeableGroupId, val swipeItemId: String) : Presentation
