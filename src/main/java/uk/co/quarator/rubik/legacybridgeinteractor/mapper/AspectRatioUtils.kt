/*
 * Derives width-to-height aspect ratios rounded to two decimal places.
 */
package uk.co.quarator.rubik.legacybridgeinteractor.mapper

import kotlin.math.roundToInt

internal fun aspectRatio(width: Int?, height: Int?): Float? {
    // A missing dimension or a zero height gives null, which avoids division by zero.
    return if (width != null && height != null && height != 0) {
        (width.toFloat() / height).roundToDoubleDigit()
    } else {
        null
    }
}

// Rounds to two decimal places
internal fun Float.roundToDoubleDigit(): Float {
    // For example, 1920/1080 ≈ 1.7778 becomes 177.78, rounds to 178, then divides back to 1.78.
    return (this * HEIGHT_RATIO_FACTOR).roundToInt() / HEIGHT_RATIO_FACTOR.toFloat()
}

const val HEIGHT_RATIO_FACTOR = 100
