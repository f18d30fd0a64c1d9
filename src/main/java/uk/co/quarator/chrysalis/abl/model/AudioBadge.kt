/*
 * Serializable badge written under the "AUDIO" type name, carrying its brand and an optional
 * duration.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("AUDIO")
@Serializable
@Keep
data class AudioBadge(
    override val brand: Brand,
    val duration: Long? = null
) : Badge
