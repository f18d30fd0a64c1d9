/*
 * Lists two header styles, and each constant's serialized name matches its value string.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("style")
@Serializable
@Keep
enum class SectionHeaderStyle(val value: String) {
    @SerialName("SMALL")
    SMALL("SMALL"),
    @SerialName("REGULAR")
    REGULAR("REGULAR")
}
