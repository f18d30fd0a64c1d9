/*
 * Serializable content item wrapping a single image, named in serialized data by its fixed serial
 * name.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("OverviewImageCard")
@Serializable
@Keep
data class OverviewImageCard(
    val image: Image
) : ContentItem
