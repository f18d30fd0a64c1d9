/*
 * Gives an image loader a load state with a drawable placeholder and an optional thumbnail URL.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.util

import android.graphics.drawable.Drawable
import uk.co.quarator.cubit.adapter.ImageLoader

data class DrawableLoadState(override val placeholder: Drawable, override val thumbnailUrl: String? = null) : ImageLoader.LoadState
