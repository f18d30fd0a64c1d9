/*
 * Models one promotional content item with its display style, text, link and optional extras,
 * readable by both kotlinx.serialization and Gson.
 */
package uk.co.quarator.chrysalis.abl.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@SerialName("StoryPromo")
@Serializable
@Keep
data class StoryPromo(
        val style: Style,
        val languageCode: String,
        val text: String,
        val link: Link,
        @SerialName("subtext")
        @SerializedName("subtext")
        val subText: String? = null,
        val uasToken: String? = null,
        val updated: Long? = null,
        val topic: Topic? = null,
        val image: Image? = null,
        val badges: List<Badge>? = null
) : ContentItem {
    /**
     * kotlinx.serialization encodes these constants by their names, and each value string equals
     * its constant's name.
     */
    @Serializable
    enum class Style(val value: String) {

        GALLERY_PROMO_CARD("GALLERY_PROMO_CARD"),

        LARGE_PROMO_CARD("LARGE_PROMO_CARD"),

        SMALL_HORIZONTAL_PROMO_CARD("SMALL_HORIZONTAL_PROMO_CARD"),

        SMALL_VERTICAL_PROMO_CARD("SMALL_VERTICAL_PROMO_CARD"),

        SMALL_CAROUSEL_PROMO_CARD("SMALL_CAROUSEL_PROMO_CARD"),

        IMAGE_LED_PROMO_CARD("IMAGE_LED_PROMO_CARD"),

        VIDEO_PACKAGE_PROMO_CARD("VIDEO_PACKAGE_PROMO_CARD"),

        EMPHASISED_PROMO_CARD("EMPHASISED_PROMO_CARD"),

        PORTRAIT_PROMO_CARD("PORTRAIT_PROMO_CARD"),

        HERO_PROMO_CARD("HERO_PROMO_CARD"),

        TEXT_PROMO_CARD("TEXT_PROMO_CARD"),

        BADGE_LED_PROMO_CARD("BADGE_LED_PROMO_CARD"),

        HIGHLIGHTED_PROMO_CARD("HIGHLIGHTED_PROMO_CARD"),

        SQUARE_PROMO_CARD("SQUARE_PROMO_CARD"),

        SQUARE_TEXT_OVER_IMAGE_PROMO_CARD("SQUARE_TEXT_OVER_IMAGE_PROMO_CARD"),

        IMPACTFUL_TEXT_PROMO_CARD("IMPACTFUL_TEXT_PROMO_CARD");
    }
}
