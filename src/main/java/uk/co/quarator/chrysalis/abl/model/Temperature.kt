/*
 * Serializable temperature in whole degrees Celsius.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("Temperature")
data class Temperature(
    val celsius: Int
)
