/*
 * Maps content to a divider cell. map ignores the content and always returns
 * DividerCellViewModel.from(). createDelegate ignores the click intents, so divider cells emit
 * none.
 */
package uk.co.quarator.rubik.plugin.cell.divider

import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.divider.delegate.DividerAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.divider.model.DividerCellViewModel

class DividerCellPlugin @Inject constructor() : CellPlugin {
    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): DividerAdapterDelegate
        = DividerAdapterDelegate()

    override fun map(data: Content) = DividerCellViewModel.from()
}
