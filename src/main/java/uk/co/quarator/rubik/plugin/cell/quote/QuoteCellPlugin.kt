/*
 * Adapts quote content for the cell list: map builds the view model, mapSpec builds the padding
 * spec, and createDelegate builds the delegate that binds the model. The click observer is unused,
 * so quote cells send no intents.
 */
package uk.co.quarator.rubik.plugin.cell.quote

import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Quote
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.quote.delegate.QuoteBoxCellAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.quote.model.QuoteCellSpec
import uk.co.quarator.rubik.plugin.cell.quote.model.QuoteCellViewModel
import uk.co.quarator.rubik.plugin.ui.DimensionResolver

class QuoteCellPlugin @Inject constructor(private val dimensionResolver: DimensionResolver) : CellPlugin {
    /**
     * The unchecked cast throws ClassCastException for any content that is not a Quote, so only
     * quotes may be routed here.
     */
    override fun map(data: Content): Diffable? =
        (data as Quote).let { QuoteCellViewModel(it.text, it.source, it.sourceTitle) }

    override fun mapSpec(data: Content) = QuoteCellSpec(dimensionResolver)

    override fun createDelegate(clickIntents: Observer<ItemClickIntent>) =
        QuoteBoxCellAdapterDelegate()
}
