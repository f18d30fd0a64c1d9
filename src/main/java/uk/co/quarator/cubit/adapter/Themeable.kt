package uk.co.quarator.cubit.adapter

import androidx.annotation.StyleRes

/**
 * An item drawn in its own theme; -1 means none.
 */
interface Themeable {
    @get:StyleRes
    val theme: Int
}
