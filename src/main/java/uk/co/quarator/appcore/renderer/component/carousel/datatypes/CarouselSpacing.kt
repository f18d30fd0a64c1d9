package uk.co.quarator.appcore.renderer.component.carousel.datatypes

import uk.co.quarator.appcore.renderer.shared.datatypes.Spacing

/**
 * Spacing around and between carousel items and the carousel section title
 * @property horizontalOuterSpacing The [Spacing] that specifies padding between the carousel and the leading / trailing screen edge
 * @property horizontalInnerSpacing The [Spacing] that specifies padding between the carousel and the section title
 * @property verticalInnerSpacing The [Spacing] that specifies padding between the carousel and the bottom inner edge
 * @property horizontalItemSpacing The [Spacing] that specifies padding between items in the carousel
 */
public data class CarouselSpacing internal constructor(val horizontalOuterSpacing: Spacing,
                                                       val horizontalInnerSpacing: Spacing,
                                                       val verticalInnerSpacing: Spacing,
                                                       val horizontalItemSpacing: Spacing)
