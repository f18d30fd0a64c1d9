/*
 * Serves as the inner adapter of a list cell: a list-backed delegation adapter whose only delegate
 * draws markup cells. That delegate sends span clicks, turned into intents by payloadToIntent, to
 * intents. ListCellAdapterDelegate sets its items on each bind.
 */
package uk.co.quarator.rubik.plugin.cell.list.delegate

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter
import io.reactivex.Observer
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.cell.markup.delegate.MarkupClickableSpan
import uk.co.quarator.rubik.plugin.cell.markup.delegate.MarkupItemAdapterDelegate

class MarkupListContentItemAdapter<Intent>(intents: Observer<Intent>, payloadToIntent: (MarkupClickableSpan) -> Intent) : ListDelegationAdapter<List<Diffable>>() {
    init {
        delegatesManager.addDelegate(MarkupItemAdapterDelegate(intents, payloadToIntent))
    }
}
