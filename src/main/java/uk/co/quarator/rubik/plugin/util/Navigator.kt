package uk.co.quarator.rubik.plugin.util

import io.reactivex.Observer
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent

interface Navigator {
    fun navigateTo(intent: ItemClickIntent)
}

/**
 * Hands each click to the content screen's click stream.
 */
class ContentNavigator(private val clickIntents: Observer<ItemClickIntent>) : Navigator {
    override fun navigateTo(intent: ItemClickIntent) = clickIntents.onNext(intent)
}
