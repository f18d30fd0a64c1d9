/*
 * Loads a carousel image into an ImageView through Glide and pulls a dark muted colour out of
 * bitmaps with Palette. loadImage needs the view's width to build the image URL, so while the
 * width is 0 it registers a one-shot layout listener that retries the call after layout. Once the
 * width is known, it requests the full image at that width and builds a placeholder from a
 * 100-wide URL. dominantColour generates a palette asynchronously and passes it to
 * fetchDarkMutedColour, which calls back only when there is a palette with a dark muted swatch.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.colourfromimage.overview.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.palette.graphics.Palette
import androidx.palette.graphics.Target
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.items.Image
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.shared.util.DrawableLoadState
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.util.image.transform

fun fetchDarkMutedColour(onFetched: (Int) -> Unit, palette: Palette?) {
    palette?.getSwatchForTarget(Target.DARK_MUTED)?.let {
        onFetched(it.rgb)
    }
}

fun ImageView.loadImage(
    image: Image,
    listener: RequestListener<Drawable>
) {
    // The image URL depends on the view's width, so wait for layout first
    if (width == 0) {
        val layoutChangeListener = object : View.OnLayoutChangeListener {

            override fun onLayoutChange(
                view: View, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // Removing the listener first makes it fire only once. If the width is still 0 on
                // retry, a new listener is added.
                view.removeOnLayoutChangeListener(this)
                this@loadImage.loadImage(image, listener)
            }
        }
        addOnLayoutChangeListener(layoutChangeListener)
    } else {
        // The master URL is sized to the measured width, for example 1080 pixels on a full-width
        // view.
        val masterUrl = image.url.transform(width, image.sizingMethod)
        val placeholderUrl = image.url.transform(100, image.sizingMethod)

        // If the drawable resource cannot be resolved, the placeholder is null and Glide receives
        // a null placeholder.
        val placeholder: ImageLoader.LoadState? = ContextCompat.getDrawable(context, R.drawable.ic_bbc_svg_spaced_ao)
            ?.let { placeholderDrawable -> DrawableLoadState(placeholderDrawable, placeholderUrl) }

        Glide.with(context)
            .load(masterUrl)
            .placeholder(placeholder?.placeholder)
            .listener(listener)
            .fitCenter()
            .into(this)
    }
}

fun Bitmap.dominantColour(onFetched: (Int) -> Unit) {
    // The palette is generated in the background, so onFetched runs later, not before this call
    // returns.
    Palette.from(this).generate { palette ->
        fetchDarkMutedColour(onFetched, palette)
    }
}
