/*
 * Converts a TextList into a view model, wrapping each item's rich-text view model in the ordered
 * or unordered variant.
 */
package uk.co.quarator.chrysalis.contentlist.model

import uk.co.quarator.chrysalis.content.span.TextList
import uk.co.quarator.chrysalis.plugin.cell.richtext.model.toViewModel

internal fun TextList.toViewModel() = TextListViewModel(
    listItems.map { listItem ->
        val contentSpan = listItem.toViewModel()
        // All items share the list's one ordering.
        when (ordering) {
            TextList.Ordering.Ordered -> OrderableRichTextViewModel.Ordered(contentSpan)
            TextList.Ordering.Unordered -> OrderableRichTextViewModel.Unordered(contentSpan)
        }
    }
)
