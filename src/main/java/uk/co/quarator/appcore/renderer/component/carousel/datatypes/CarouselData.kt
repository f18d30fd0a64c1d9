package uk.co.quarator.appcore.renderer.component.carousel.datatypes

import uk.co.quarator.appcore.renderer.component.carousel.CarouselPlugin
import uk.co.quarator.appcore.renderer.shared.datatypes.Content

/**
 * Data for the Carousel component
 * @param items A list of [Content] displayed in the carousel
 * @param sectionTitle Optional [CarouselSectionTitleData] displayed above the carousel
 * @param carouselType Optional [CarouselType] that controls item design and span
 * @param carouselSpacing Optional [CarouselSpacing] that controls the spacing around and between carousel items and the carousel section title
 */
public data class CarouselData(
    val items: List<Content>,
    val sectionTitle: CarouselSectionTitleData? = null,
    val carouselType: CarouselType = CarouselType.Standard,
    val carouselSpacing: CarouselSpacing = CarouselPlugin.defaultCarouselSpacing
) : Content
