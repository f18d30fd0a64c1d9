package uk.co.quarator.chrysalis.verticalvideo.ui.util

import android.widget.ImageView
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.util.ColorResLoadState

/**
 * Loads the url, already sized for the screen, with a dark placeholder while it comes.
 */
fun ImageView.loadImage(url: String, imageLoader: ImageLoader<Diffable>) =
    imageLoader.loadImage(this, url, ColorResLoadState(context, android.R.color.black))
