/*
 * Serializable link target holding a URL, id and source format, with a presentation encoded
 * polymorphically so its concrete subtype comes from registered serializers.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class Destination(

    val sourceFormat: SourceFormat,

    val url: String,

    val id: String,

    @Polymorphic
    val presentation: Presentation
) {

    @SerialName("sourceFormat")
    @Serializable
    enum class SourceFormat(val value: String) {
        /**
         * Kotlinx encodes these by constant name, so the value field plays no part in that.
         */
        TREVOR("TREVOR"), ABL("ABL"), HTML("HTML");
    }
}
