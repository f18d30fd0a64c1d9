/*
 * Keeps a chip's title and handlers as given. With JvmOverloads, Java callers can leave out the
 * long-press handler, which then defaults to null.
 */
package uk.co.quarator.cubit.adapter.chipset

import android.view.View
import io.reactivex.functions.Consumer
import kotlin.jvm.JvmOverloads

data class SimpleChip @JvmOverloads constructor(override val title: String,
                                                private val press: Consumer<View>,
                                                private val longPress: Consumer<View>? = null) : Chip {

    override fun onPress(): Consumer<View> = press

    override fun onLongPress(): Consumer<View>? = longPress
}
