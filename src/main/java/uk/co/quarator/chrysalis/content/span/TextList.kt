/*
 * Content of text items, listed as either ordered or unordered.
 */
package uk.co.quarator.chrysalis.content.span

import uk.co.quarator.rubik.content.Content

data class TextList(val listItems: List<Text>, val ordering: Ordering) : Content {
    enum class Ordering { Ordered, Unordered }
}
