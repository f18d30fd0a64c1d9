package uk.co.quarator.rubik.plugin.ui

import androidx.annotation.DimenRes

fun interface DimensionResolver {
    /**
     * The dimension in whole pixels.
     */
    fun resolve(@DimenRes dimension: Int): Int
}
