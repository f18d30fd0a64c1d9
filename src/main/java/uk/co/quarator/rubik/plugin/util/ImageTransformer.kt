package uk.co.quarator.rubik.plugin.util

import android.content.Context
import javax.inject.Inject

/**
 * Gives an image URL its width: the token becomes the smallest supported width that covers the
 * requested one (the largest when none does), or the requested width when no widths are given.
 * The width is never more than the screen's.
 */
class ImageTransformer @Inject constructor(private val context: Context) {

    fun transform(url: String, width: Int, supportedWidths: List<Int>?): String {
        val wanted = minOf(width, context.resources.displayMetrics.widthPixels)
        val sorted = supportedWidths?.sorted().orEmpty()
        val chosen = if (sorted.isEmpty()) wanted else sorted.firstOrNull { it >= wanted } ?: sorted.last()
        return url.replace(WIDTH_TOKEN, chosen.toString())
    }

    companion object {
        const val WIDTH_TOKEN = "{width}"
    }
}
