package uk.co.quarator.nswapps.ablmodel

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The "SWIPE_CONTENT" serial name must match incoming payloads; renaming it stops this type
 * decoding.
 */
@Keep
@Serializable
@SerialName("SWIPE_CONTENT")
data class SwipePresentation(
    val extrasId: SwipeExtrasId,
    val swipeItemId: String,
): Presentation
