/*
 * Declares an image-loading contract: callers pass an ImageView, a URL and a LoadState that
 * supplies a placeholder and an optional thumbnail URL; crop defaults to None.
 */
package uk.co.quarator.rubik.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView

interface ImageLoader {
    fun loadImage(
        imageView: ImageView,
        url: String,
        loadState: LoadState,
        crop: Crop = Crop.None
    )

    interface LoadState {
        val placeholder: Drawable
        val thumbnailUrl: String?
    }

    enum class Crop {
        Circle,
        None;

        companion object {
            /**
             * Returns Circle when the flag is true, otherwise None.
             */
            fun from(isCircular: Boolean) = if (isCircular) Circle else None
        }
    }
}
