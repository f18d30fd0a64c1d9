/*
 * Turns a markup link's destination kind and URI into a clickable span that carries an inline-link
 * click intent. create builds the intent through createClickIntent, which wraps the Destination
 * from createDestination in a Link with an empty list.
 */
package uk.co.quarator.rubik.plugin.cell.markup.delegate

import android.text.style.ClickableSpan
import uk.co.quarator.rubik.candymarkup.ClickableSpanFactory
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation
import uk.co.quarator.rubik.content.presentation.WebPresentation
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.uiaction.Action

class SpanFactory : ClickableSpanFactory {

    private fun createClickIntent(destination: ClickableSpanFactory.Destination, uri: String): ItemClickIntent {
        return ItemClickIntent(Action.INLINE_LINK, Link(createDestination(destination, uri), emptyList()))
    }

    private fun createDestination(
        destination: ClickableSpanFactory.Destination,
        uri: String
    ): uk.co.quarator.rubik.content.link.Destination {
        // INTERNAL URIs get a SingleRendererPresentation and EXTERNAL ones a WebPresentation, both
        // built with true; the when covers both enum values, so a new value needs a branch here.
        return when (destination) {
            ClickableSpanFactory.Destination.INTERNAL ->
                uk.co.quarator.rubik.content.link.Destination(uri, SingleRendererPresentation(true))
            ClickableSpanFactory.Destination.EXTERNAL ->
                uk.co.quarator.rubik.content.link.Destination(uri, WebPresentation(true))
        }
    }

    override fun create(destination: ClickableSpanFactory.Destination, uri: String): ClickableSpan =
        MarkupClickableSpan(createClickIntent(destination, uri))
}
