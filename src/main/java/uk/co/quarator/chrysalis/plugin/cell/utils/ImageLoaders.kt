/*
 * An extension that loads a promo card image into an ImageView. It sizes the url through
 * ImageSizeApplier with the screen density and gives the loader a placeholder state that carries
 * the thumbnail url.
 */
package uk.co.quarator.chrysalis.plugin.cell.utils

import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import uk.co.quarator.chrysalis.plugin.cell.contentcardchrysalis.R
import uk.co.quarator.chrysalis.plugin.cell.model.Image
import uk.co.quarator.chrysalis.plugin.cell.model.ImageSizingMethod
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.adapter.util.DrawableLoadState
import uk.co.quarator.rubik.plugin.util.ColorResLoadState

/**
 * Loads the image sized to this view's width, with a 100 px wide thumbnail first; before layout,
 * when the width is still 0, loading waits for the first layout.
 */
internal fun ImageView.loadImage(image: Image, sizingMethod: ImageSizingMethod, imageLoader: ImageLoader<Diffable>?) {
    if (width == 0) {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // The listener removes itself before retrying, so it fires once; if the width is
                // still 0, the retry registers a fresh one.
                view.removeOnLayoutChangeListener(this)
                loadImage(image, sizingMethod, imageLoader)
            }
        })
    } else {
        val dpi = resources.displayMetrics.densityDpi
        val thumbnailUrl = ImageSizeApplier.transform(image.url, 100, sizingMethod, dpi)
        // Uses the placeholder drawable when it resolves, else a transparent colour; both states
        // carry the thumbnail url.
        val loadState = ContextCompat.getDrawable(context, R.drawable.ic_bbc_svg_spaced)?.let { DrawableLoadState(it, thumbnailUrl) }
            ?: ColorResLoadState(context, android.R.color.transparent, thumbnailUrl)
        // The full url is sized to the current width in pixels; with a null loader nothing is
        // requested.
        imageLoader?.loadImage(this, ImageSizeApplier.transform(image.url, width, sizingMethod, dpi), loadState)
    }
}
