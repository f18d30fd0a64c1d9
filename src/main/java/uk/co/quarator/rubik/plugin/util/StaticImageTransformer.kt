package uk.co.quarator.rubik.plugin.util

import uk.co.quarator.rubik.plugin.util.ImageTransformer.Companion.WIDTH_TOKEN

/**
 * Gives an image URL its width where no context is at hand: the token becomes the smallest
 * supported width that covers [screenWidth] (the largest when none does), or [screenWidth] itself
 * when no widths are given. The width is in pixels already, so [densityDpi] does not change it.
 * The policy's ICHEF href ends in "%s%s", the classic transformer's format slots for the width and
 * the image id; here the id is appended after it, so "%s%s" becomes the width alone.
 */
object StaticImageTransformer {

    fun transform(imageUrl: String, screenWidth: Int, supportedWidths: List<Int>?, densityDpi: Int): String {
        val sorted = supportedWidths?.sorted().orEmpty()
        val chosen = if (sorted.isEmpty()) screenWidth else sorted.firstOrNull { it >= screenWidth } ?: sorted.last()
        return imageUrl.replace(WIDTH_TOKEN, chosen.toString()).replace("%s%s", chosen.toString())
    }
}
