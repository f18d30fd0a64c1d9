/*
 * Serializable Presentation that picks one swipe item by its string id, written under the serial
 * name "SWIPE_CONTENT".
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("SWIPE_CONTENT")
data class SwipePresentation(
    val extrasId: SwipeExtrasId,
    val swipeItemId: String,
): Presentation
