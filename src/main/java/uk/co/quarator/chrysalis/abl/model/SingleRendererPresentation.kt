package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Custom behaviour for displaying in a single renderer.
 */
@Keep
@SerialName("SINGLE_RENDERER")
@Serializable
data class SingleRendererPresentation(
    val canShare: Boolean
) : Presentation {
}
