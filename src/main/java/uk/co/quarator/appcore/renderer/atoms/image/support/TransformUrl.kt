package uk.co.quarator.appcore.renderer.atoms.image.support

/**
 * Puts into the "{width}" token the smallest supported width that covers [screenWidth], or the
 * largest one when none does. Without widths the url is used as it is.
 */
internal fun String.transformUrlWith(screenWidth: Int, widths: List<Int>?): String {
    if (widths.isNullOrEmpty()) return this
    val width = widths.filter { it >= screenWidth }.minOrNull() ?: widths.max()
    return replace("{width}", width.toString())
}
