package uk.co.quarator.rubik.plugin.util

import android.content.Context
import javax.inject.Inject

/**
 * Gives an image URL its width by [StaticImageTransformer]'s rule, the width being never more than
 * the screen's.
 */
class ImageTransformer @Inject constructor(private val context: Context) {

    fun transform(url: String, width: Int, supportedWidths: List<Int>?): String = with(context.resources.displayMetrics) {
        StaticImageTransformer.transform(url, minOf(width, widthPixels), supportedWidths, densityDpi)
    }

    companion object {
        const val WIDTH_TOKEN = "{width}"
    }
}
