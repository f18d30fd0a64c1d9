/*
 * Serializable social-platform embed, tagged "SocialEmbed" as a ContentItem, holding a platform, a
 * URL and an id that defaults to null.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Embed from a social platform.
 */
@Keep
@Serializable
@SerialName("SocialEmbed")
data class SocialEmbed(
    val platform: Platform,
    val url: String,
    val id: String? = null,
) : ContentItem {

    /**
     * Each constant's value string matches its own name.
     */
    enum class Platform(val value: String) {
        TWITTER("TWITTER"),
        INSTAGRAM("INSTAGRAM"),
        FACEBOOK("FACEBOOK"),
        UNKNOWN("UNKNOWN");
    }
}
