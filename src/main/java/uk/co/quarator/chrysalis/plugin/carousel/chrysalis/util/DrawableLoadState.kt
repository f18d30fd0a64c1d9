/*
 * Pairs a placeholder drawable with a thumbnail URL as an image-loader load state.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.util

import android.graphics.drawable.Drawable

import uk.co.quarator.cubit.adapter.ImageLoader

internal data class DrawableLoadState(override val placeholder: Drawable, override val thumbnailUrl: String) : ImageLoader.LoadState
