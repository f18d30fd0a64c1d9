/*
 * Supplies an image load state whose placeholder is a solid colour drawable, resolved from the
 * colour resource on first access and reused afterwards; thumbnailUrl defaults to null.
 */
package uk.co.quarator.cubit.adapter.util

import android.content.Context
import android.graphics.drawable.ColorDrawable

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import uk.co.quarator.cubit.adapter.ImageLoader

class ColorResLoadState(
        context: Context,
        @ColorRes val colorRes: Int,
        override val thumbnailUrl: String? = null
) : ImageLoader.LoadState {

    override val placeholder: ColorDrawable by lazy {
        ColorDrawable(ContextCompat.getColor(context, colorRes))
    }
}
