/*
 * Marker type for carousel presentation styles; it declares no members.
 */
package uk.co.quarator.rubik.abl.model

import androidx.annotation.Keep

@Keep
interface CarouselPresentation
