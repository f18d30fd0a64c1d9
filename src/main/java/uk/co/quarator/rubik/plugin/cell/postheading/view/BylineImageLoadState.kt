/*
 * Supplies the image-loading state for byline images: a light stone-coloured placeholder and no
 * thumbnail URL.
 */
package uk.co.quarator.rubik.plugin.cell.postheading.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.cell.postheading.R

class BylineImageLoadState(val context: Context) : ImageLoader.LoadState {

    /**
     * Lazy, so the colour is resolved from the context only on first use.
     */
    override val placeholder: ColorDrawable by lazy {
        ColorDrawable(ContextCompat.getColor(context, R.color.cubit_bbc_stone_light))
    }

    override val thumbnailUrl: String? = null
}
