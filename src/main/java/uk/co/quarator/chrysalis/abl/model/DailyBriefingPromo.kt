/*
 * Models a promo content item with a title, a subtitle and a Link, serialized polymorphically
 * under the name DailyBriefingPromo.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("DailyBriefingPromo")
data class DailyBriefingPromo(
    val title: String,
    val subtitle: String,
    val link: Link
) : ContentItem
