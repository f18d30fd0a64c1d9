/*
 * A Glide request listener that turns a loaded image into a background colour. On success, a
 * bitmap-backed drawable is passed to dominantColour, and the dark muted colour goes to
 * onDominantColour. Other drawable types produce no colour. A failed load is only logged.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview.util

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import timber.log.Timber

class OverviewBackgroundColourListener(private val onDominantColour: (Int) -> Unit) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        (resource as? BitmapDrawable)?.bitmap?.let {
            it.dominantColour { colour -> onDominantColour(colour) }
        }
        // Returning false leaves Glide to set the resource on its target as usual.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        Timber.e("Error getting image colour: ${e?.message}")
        // Returning false lets Glide carry on with its normal failure handling.
        return false
    }
}
