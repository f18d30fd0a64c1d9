/*
 * Serializable temperature stored as a whole number of degrees Celsius.
 */
package uk.co.quarator.nswapps.ablmodel

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("Temperature")
data class Temperature(
    val celsius: Int
)
