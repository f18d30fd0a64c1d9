/*
 * Turns a MarkupList content item into a ListCellViewModel of markup cells, and supplies the
 * adapter delegate that draws it. `map` returns null for any other Content. Each list item becomes
 * a MarkupCellViewModel whose text is either parsed as Candy markup inside a list tag or kept as
 * plain text. When a markup span is clicked, spanPayload turns the span back into an
 * ItemClickIntent for the delegate's observer.
 */
package uk.co.quarator.rubik.plugin.cell.list

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import timber.log.Timber
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.candymarkup.parseXml
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.MarkupList
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.list.delegate.ListCellAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.list.model.ListCellViewModel
import uk.co.quarator.rubik.plugin.cell.markup.delegate.MarkupClickableSpan
import uk.co.quarator.rubik.plugin.cell.markup.model.MarkupCellViewModel
import uk.co.quarator.rubik.plugin.cell.markup.model.MarkupCellViewModel.MarkupText

class ContentListCellPlugin @Inject constructor() : CellPlugin {

    /**
     * Gets the click intent stored on a clicked span by casting its payload, so spans reaching
     * this plugin must carry ItemClickIntent payloads.
     */
    private val spanPayload: (MarkupClickableSpan) -> ItemClickIntent = { it.payload as ItemClickIntent }

    /**
     * Wraps one item's text in a list element that records the ordering: for example, Ordered with
     * text "a" gives <list type="ordered">a</list>.
     */
    private fun wrapInListTag(text: String, ordering: MarkupList.Ordering): String {
        val orderingText = when (ordering) {
            MarkupList.Ordering.Unordered -> "\"unordered\""
            MarkupList.Ordering.Ordered -> "\"ordered\""
        }
        return "<list type=$orderingText>$text</list>"
    }

    override fun createDelegate(clickIntents: Observer<ItemClickIntent>): AdapterDelegate<List<Diffable>> =
        ListCellAdapterDelegate(clickIntents, spanPayload)

    override fun map(data: Content): Diffable? {
        if (data !is MarkupList) return null

        // Each item is mapped on its own, so a Candy item is parsed inside its own list tag rather
        // than sharing one tag for the whole list.
        val diffableMarkup = data.listItems.map {
            val markupText = when (it.markupType) {
                "CANDY" -> MarkupText.Candy(parseXml(wrapInListTag(it.text, data.ordering)))
                "OPTIMO", "PLAIN" -> MarkupText.Plain(it.text)
                else -> {
                    // An unknown type is logged and shown as plain text rather than dropped, so
                    // there is always one cell per list item.
                    Timber.e("Unhandled MarkupType received: ${it.markupType}. Defaulting to Plain")
                    MarkupText.Plain(it.text)
                }
            }
            MarkupCellViewModel(markupText, false)
        }
        return ListCellViewModel.from(diffableMarkup)
    }
}
