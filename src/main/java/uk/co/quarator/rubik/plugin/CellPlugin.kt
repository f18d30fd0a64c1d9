package uk.co.quarator.rubik.plugin

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.cell.CellSpec
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent

/**
 * A kind of content cell: the delegate that draws it and the mapping of its content to the cell's
 * model. Clicks on the cell are handed to the observer given to the delegate.
 */
interface CellPlugin {
    fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>>

    fun createDelegates(clickIntents: Observer<ItemClickIntent>): List<AdapterDelegate<List<Diffable>>> =
        listOf(createDelegate(clickIntents))

    /**
     * Null when the content gives no cell.
     */
    fun map(data: Content): Diffable?

    fun mapSpec(data: Content): CellSpec? = null
}
