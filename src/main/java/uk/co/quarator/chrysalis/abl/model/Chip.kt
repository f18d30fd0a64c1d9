/*
 * Serializable chip pairing a title with a link; decoding fails if either field is missing.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("Chip")
data class Chip(
    val title: String,
    val link: Link,
)
