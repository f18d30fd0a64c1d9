/*
 * Adapter for the nested list inside a list row. Its only registered delegate handles markup items
 * and receives the intents observer and span mapper. Its items are assigned from outside, by the
 * row delegate.
 */
package uk.co.quarator.cubit.adapter.list

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter

import io.reactivex.Observer

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.markup.MarkupClickableSpan
import uk.co.quarator.cubit.adapter.markup.MarkupItemAdapterDelegate

class MarkupListContentItemAdapter<Intent>(private val intents: Observer<Intent>,
                                           private val payloadToIntent: (MarkupClickableSpan) -> Intent)
    : ListDelegationAdapter<List<Diffable>>() {

    init {
        delegatesManager.addDelegate(MarkupItemAdapterDelegate(intents, payloadToIntent))
    }
}
