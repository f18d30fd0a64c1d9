/*
 * A content item that records which of two section kinds it titles.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("SectionTitle")
@Serializable
@Keep
data class SectionTitle(val section: Section) : ContentItem {

    /**
     * Encoded by constant name, STORY or TOPIC, not by value.
     */
    enum class Section(val value: String) {
        STORY("RELATED_STORY"),
        TOPIC("RELATED_TOPIC")
    }
}
