/*
 * A CarouselPresentation variant holding a row count, tagged "GRID" when serialized; numberOfRows
 * takes any Int, as no range check is made here.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
@SerialName("GRID")
data class GridCarouselPresentation(val numberOfRows: Int) : CarouselPresentation
