/*
 * Immutable image entry that fills a "{size}" placeholder in image URIs, either with a requested
 * width or with the fixed thumbnail width.
 */
package uk.co.quarator.cubit.adapter.image

import uk.co.quarator.cubit.adapter.Badge
import uk.co.quarator.cubit.adapter.Image

data class SimpleImageItem<Intent>(override val image: Image,
                                   override val caption: String?,
                                   override val altText: String?,
                                   override val badge: Badge,
                                   override val clickIntent: Intent?) : ImageItem<Intent> {
    /**
     * Every "{size}" is replaced by the width, so "img/{size}.jpg" with 320 gives "img/320.jpg"; a
     * null width returns the URI unchanged, placeholder included.
     */
    override fun getImageUri(uri: String, width: Int?) = width?.let { uri.replace("{size}", it.toString()) } ?: uri
    /**
     * Always uses 100, giving "img/100.jpg".
     */
    override fun getThumbnailUri(uri: String) = uri.replace("{size}", THUMBNAIL_WIDTH.toString())

    companion object {
        const val THUMBNAIL_WIDTH = 100

        fun <Intent> from(image: Image,
                          caption: String? = null,
                          altText: String? = null,
                          badge: Badge,
                          clickIntent: Intent?) =
                SimpleImageItem(image, caption, altText, badge ,clickIntent)
    }
}
