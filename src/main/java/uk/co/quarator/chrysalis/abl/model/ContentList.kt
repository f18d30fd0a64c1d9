/*
 * Models a serializable content item: a list of text entries marked as ordered or unordered.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Keep
@Serializable
@SerialName("ContentList")
data class ContentList(val listItems: List<Text>, val ordering: Ordering) : ContentItem {
    /**
     * Entries are serialized by constant name, which matches each entry's value string.
     */
    @Serializable @SerialName("ordering")
    enum class Ordering(val value: String) {
        ORDERED("ORDERED"),
        UNORDERED("UNORDERED");
    }
}
