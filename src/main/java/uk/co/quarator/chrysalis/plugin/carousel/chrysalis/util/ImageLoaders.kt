/*
 * Loads a carousel image sized to its ImageView's measured width. When the view has no width yet,
 * the load waits until layout. Each load also asks for a small thumbnail and carries a placeholder
 * state.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.util

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.R
import uk.co.quarator.chrysalis.plugin.carousel.chrysalis.items.shared.Image
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.util.ColorResLoadState

internal fun ImageView.loadImage(image: Image, imageLoader: ImageLoader<Diffable>) {
    // Zero width means the view is not laid out yet. The listener removes itself, then retries,
    // and registers again if the width is still zero.
    if (width == 0) {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener{
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                view.removeOnLayoutChangeListener(this)
                loadImage(image, imageLoader)
            }
        })
    } else {
        val dpi = resources.displayMetrics.densityDpi
        val imageURL = StaticImageSizeApplier.transform(image.url, this.width, image.sizingMethod, dpi)
        // The thumbnail URL is sized as if the view were 100 pixels wide.
        val thumbnailURL = StaticImageSizeApplier.transform(image.url, 100, image.sizingMethod, dpi)

        val placeholderDrawable = ContextCompat.getDrawable(context, R.drawable.ic_bbc_svg_spaced)
        val transitionSafeDrawableLoadState = placeholderDrawable?.let {
            DrawableLoadState(
                it,
                thumbnailURL
            )
        }
        // Without the drawable, a transparent colour state takes its place and the last argument
        // becomes true.
        val loadState = transitionSafeDrawableLoadState ?: ColorResLoadState(
            context,
            android.R.color.transparent,
            thumbnailURL
        )
        imageLoader.loadImage(this, imageURL, loadState, false, transitionSafeDrawableLoadState == null)
    }
}
