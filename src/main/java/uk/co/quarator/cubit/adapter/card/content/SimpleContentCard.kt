/*
 * Holds the display data for a content card and builds image URIs by putting a pixel width in
 * place of a "{size}" placeholder. The companion's factory creates a card with no subtitle, a
 * required image and the info text stored as infoText.
 */
package uk.co.quarator.cubit.adapter.card.content

import androidx.annotation.StyleRes
import uk.co.quarator.cubit.adapter.Badge
import uk.co.quarator.cubit.adapter.Image

data class SimpleContentCard<Intent>(
    @StyleRes override val theme: Int,
    val id: String,
    override val layout: Int,
    override val title: String,
    override val image: Image?,
    override val orderedBadge: Badge = Badge(),
    override val badge: Badge = Badge(),
    override val subtitle: String?,
    override val infoText: String?,
    override val link: String?,
    override val cardIntent: Intent?,
    override val linkIntent: Intent?
) : ContentCard<Intent> {

    // Fills the "{size}" placeholder, capped at MAX_IMAGE_WIDTH; leaves the uri untouched without a width
    override fun getImageUri(uri: String, width: Int?) = width?.let {
        // Every "{size}" is replaced; for example, width 1200 gives "800" and width 300 gives
        // "300".
        uri.replace("{size}", Math.min(width, MAX_IMAGE_WIDTH).toString())
    } ?: uri

    /**
     * Thumbnails always get the fixed 100 width, whatever size the caller displays.
     */
    override fun getThumbnailUri(uri: String) = uri.replace("{size}", THUMBNAIL_WIDTH.toString())

    companion object {

        const val MAX_IMAGE_WIDTH = 800
        const val THUMBNAIL_WIDTH = 100

        // From Java this is callable on the class itself, but without @JvmOverloads every
        // argument, defaults included, must be passed.
        @JvmStatic
        fun <Intent> from(
            @StyleRes theme: Int,
            id: String,
            title: String,
            image: Image,
            info: String,
            link: String? = null,
            orderedBadge: Badge = Badge(),
            badge: Badge = Badge(),
            layout: Int,
            cardIntent: Intent?,
            linkIntent: Intent?
        ) = SimpleContentCard(theme, id, layout, title, image, orderedBadge, badge, null, info, link, cardIntent, linkIntent)
    }
}
