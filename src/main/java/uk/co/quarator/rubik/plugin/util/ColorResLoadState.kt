package uk.co.quarator.rubik.plugin.util

import android.content.Context
import android.graphics.drawable.ColorDrawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import uk.co.quarator.cubit.adapter.ImageLoader

/**
 * Load state which uses the provided color resource id as the placeholder.
 *
 * The [placeholder] is created lazily, on first access.
 *
 * @param context Context used to retrieve color.
 * @param colorRes Color resource id.
 * @param thumbnailUrl Thumbnail url can be set if desired.
 */
public class ColorResLoadState(
    context: Context,
    @ColorRes public val colorRes: Int,
    override val thumbnailUrl: String? = null
) : ImageLoader.LoadState {
    /**
     * The context is held by this initializer until the first read; the color is looked up once
     * and the same drawable is returned after that.
     */
    override val placeholder: ColorDrawable by lazy {
        ColorDrawable(ContextCompat.getColor(context, colorRes))
    }
}
