package uk.co.quarator.appcore.renderer.component.carousel.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Link

/**
 * [Standard] gives every item the height of the tallest; with [DynamicHeight] each item keeps its
 * own.
 */
public sealed interface CarouselType {
    public data object Standard : CarouselType

    public data object DynamicHeight : CarouselType
}

/**
 * The title above a carousel; with a link it shows a chevron and opens the link when tapped.
 */
public data class CarouselSectionTitleData(val title: String, val link: Link? = null)
