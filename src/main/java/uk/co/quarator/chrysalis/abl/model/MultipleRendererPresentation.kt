/*
 * Serializable presentation with the serial name MULTIPLE_RENDERER, carrying a share flag and a
 * list of renderer links.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("MULTIPLE_RENDERER")
@Serializable
@Keep
data class MultipleRendererPresentation(val canShare: Boolean, val rendererLinks: List<Link>) : Presentation
