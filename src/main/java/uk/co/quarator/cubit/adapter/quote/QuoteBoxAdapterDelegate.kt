/*
 * Renders quote items in a delegate-based list adapter. isForViewType claims any Diffable that is
 * a QuoteBoxItem. onCreateViewHolder wraps a new QuoteBoxLayout in a SingleViewHolder.
 * onBindViewHolder copies the item's text fields onto that layout.
 */
package uk.co.quarator.cubit.adapter.quote

import android.view.ViewGroup

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.SingleViewHolder
import uk.co.quarator.cubit.adapter.util.nonNull
import uk.co.quarator.cubit.view.quote.QuoteBoxLayout

class QuoteBoxAdapterDelegate : AbsListItemAdapterDelegate<QuoteBoxItem, Diffable, SingleViewHolder<QuoteBoxLayout>>() {

    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int): Boolean =
            item is QuoteBoxItem

    /**
     * Payloads are ignored, so every bind rewrites all three fields, and a null attribution or
     * source title is assigned as null.
     */
    override fun onBindViewHolder(quoteBoxItem: QuoteBoxItem, viewHolder: SingleViewHolder<QuoteBoxLayout>, payloads: MutableList<Any>) {
        val layout = viewHolder.layout
        layout.quoteBodyText = nonNull(quoteBoxItem.body)
        layout.quoteAttributionText = quoteBoxItem.attribution
        layout.quoteSourceTitleText = quoteBoxItem.sourceTitle
    }

    override fun onCreateViewHolder(parent: ViewGroup): SingleViewHolder<QuoteBoxLayout> =
            SingleViewHolder(QuoteBoxLayout(parent.context))
}
