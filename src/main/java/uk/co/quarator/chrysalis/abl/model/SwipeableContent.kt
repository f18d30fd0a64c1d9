/*
 * Serializable ResponseExtra carrying a list of swipe items under one extras id, with the serial
 * name "SwipeContentList".
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("SwipeContentList")
data class SwipeableContent(
    val extrasId: SwipeExtrasId,
    val items: List<SwipeItem>
): ResponseExtra
