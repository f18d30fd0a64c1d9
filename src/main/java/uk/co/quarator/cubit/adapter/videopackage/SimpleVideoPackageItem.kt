/*
 * Holds the images, info text and optional card intent of one video package, and builds image
 * addresses by putting a pixel width in place of a "{size}" placeholder.
 */
package uk.co.quarator.cubit.adapter.videopackage

import uk.co.quarator.cubit.adapter.Image

data class SimpleVideoPackageItem<Intent>(
        override val images: List<Image>,
        override val info: String?,
        override val cardIntent: Intent?) : VideoPackageItem<Intent> {

    override fun getImageUri(uri: String, width: Int?): String {
        // With width 475, "img/{size}.jpg" becomes "img/475.jpg". A null width returns the uri
        // unchanged, placeholder included.
        return if (width != null) {
            uri.replace("{size}", width.toString())
        } else {
            uri
        }
    }

    companion object {
        /**
         * Lets Java callers write SimpleVideoPackageItem.from(...) without going through
         * Companion.
         */
        @JvmStatic
        fun <Intent> from(
                images: List<Image>,
                info: String?,
                cardIntent: Intent?): SimpleVideoPackageItem<Intent> {

            return SimpleVideoPackageItem(
                    images = images,
                    info = info,
                    cardIntent = cardIntent)
        }
    }
}
