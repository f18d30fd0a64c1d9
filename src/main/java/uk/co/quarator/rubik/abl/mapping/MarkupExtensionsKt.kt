/*
 * Converts lists and markup into content Markup, keeping the text and turning the markup type into
 * its enum name.
 */
package uk.co.quarator.rubik.abl.mapping

import uk.co.quarator.chrysalis.abl.model.ContentList
import uk.co.quarator.chrysalis.abl.model.Markup
import uk.co.quarator.rubik.content.MarkupList

/**
 * Every list item becomes plain paragraph markup built from its text alone.
 */
internal fun ContentList.toEntity(): MarkupList =
    MarkupList(
        listItems.map { uk.co.quarator.rubik.content.Markup(it.text, "paragraph", "PLAIN") },
        ordering.toEntity()
    )

internal fun Markup.toEntity() = uk.co.quarator.rubik.content.Markup(
    text,
    context,
    markupType.name
)

/**
 * This has no else branch, so a new ordering constant stops compilation until it is mapped here.
 */
internal fun ContentList.Ordering.toEntity() = when (this) {
    ContentList.Ordering.ORDERED -> MarkupList.Ordering.Ordered
    ContentList.Ordering.UNORDERED -> MarkupList.Ordering.Unordered
}
