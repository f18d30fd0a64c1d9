/*
 * Models web content for kotlinx.serialization: written as a Presentation it is tagged WEB, and
 * contentSource records its origin as BBC or EXTERNAL.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("WEB")
@Keep
data class WebPresentation(val contentSource: ContentSource) : Presentation {

    /**
     * Specifies the source of the content
     */
    enum class ContentSource(val value: String) {
        @SerialName("BBC")
        BBC("BBC"),

        @SerialName("EXTERNAL")
        EXTERNAL("EXTERNAL");
    }
}
