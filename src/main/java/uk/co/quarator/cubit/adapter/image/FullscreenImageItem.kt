/*
 * Immutable image entry whose URLs carry a {size} placeholder, filled with the requested width for
 * the full image and a fixed width for the thumbnail; from only forwards to the constructor.
 */
package uk.co.quarator.cubit.adapter.image

import uk.co.quarator.cubit.adapter.Badge
import uk.co.quarator.cubit.adapter.Image

data class FullscreenImageItem<out Intent>(override val image: Image,
                                               override val caption: String?,
                                               override val altText: String?,
                                               override val badge: Badge,
                                               override val clickIntent: Intent?) : ImageItem<Intent> {

    companion object {
        const val THUMBNAIL_WIDTH = 100

        fun <Intent> from(image: Image,
                          caption: String?,
                          altText: String?,
                          badge: Badge,
                          clickIntent: Intent?) =
                FullscreenImageItem(image, caption, altText, badge, clickIntent)
    }

    /**
     * With width 640, "a/{size}/b" becomes "a/640/b". A null width returns the URI unchanged,
     * placeholder included.
     */
    override fun getImageUri(uri: String, width: Int?) =
            width?.toString()?.let { uri.replace("{size}", it) } ?: uri

    /**
     * The thumbnail always uses the fixed width 100, whatever the view's size.
     */
    override fun getThumbnailUri(uri: String) = uri.replace("{size}", THUMBNAIL_WIDTH.toString())
}
