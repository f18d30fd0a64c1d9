/*
 * Binds QuoteCellViewModel items to QuoteBoxLayout views in a list adapter. isForViewType claims
 * the item, onCreateViewHolder builds a fresh layout, and onBindViewHolder copies the three text
 * fields onto it.
 */
package uk.co.quarator.rubik.plugin.cell.quote.delegate

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.view.quote.QuoteBoxLayout
import uk.co.quarator.rubik.plugin.cell.quote.model.QuoteCellViewModel

class QuoteBoxCellAdapterDelegate : AbsListItemAdapterDelegate<QuoteCellViewModel, Diffable, QuoteCellViewHolder>() {
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) = item is QuoteCellViewModel

    /**
     * Payloads are ignored, so every bind rewrites all three texts. A null attribution or source
     * title goes to the layout unchanged.
     */
    override fun onBindViewHolder(item: QuoteCellViewModel, holder: QuoteCellViewHolder, payloads: MutableList<Any>) =
        with(holder.layout) {
            quoteBodyText = item.body
            quoteAttributionText = item.attribution
            quoteSourceTitleText = item.sourceTitle
        }

    override fun onCreateViewHolder(parent: ViewGroup): QuoteCellViewHolder =
        QuoteCellViewHolder(QuoteBoxLayout(parent.context))
}
