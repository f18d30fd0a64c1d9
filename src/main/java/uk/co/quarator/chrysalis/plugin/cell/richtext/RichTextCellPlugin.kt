/*
 * Plugs rich text into a cell list. map turns a Text content item into a RichTextViewModel, and
 * createDelegate builds the adapter delegate that renders those models. The delegate gets a
 * navigator built around the click-intent observer, so that inline links can report their clicks.
 */
package uk.co.quarator.chrysalis.plugin.cell.richtext

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import uk.co.quarator.chrysalis.content.span.Text
import uk.co.quarator.chrysalis.plugin.cell.richtext.delegate.RichTextAdapterDelegate
import uk.co.quarator.chrysalis.plugin.cell.richtext.model.toViewModel
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.util.ContentNavigator

class RichTextCellPlugin
    @Inject constructor() : CellPlugin {

    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> {
        return RichTextAdapterDelegate(ContentNavigator(clickIntents))
    }

    override fun map(data: Content): Diffable? {
        // Assumes data is Text; any other Content fails the cast instead of returning null.
        return (data as Text).toViewModel()
    }
}
