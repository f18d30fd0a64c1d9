/*
 * Carousel presentation with no fields, so every use shares one singleton instance.
 */
package uk.co.quarator.rubik.abl.model

import androidx.annotation.Keep

@Keep
object NoPaddingCarouselPresentation : CarouselPresentation
