package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A vertical video presentation.
 *
 * @param focusedItemIndex there can be one or more items in the vertical view,
 *                         this index determines which one to focus on first
 */
@Serializable
@SerialName("VERTICAL_VIDEO")
@Keep
data class VerticalVideoPresentation(
    val focusedItemIndex: Int
) : Presentation
