/*
 * Turns Markup content into a markup cell view model and supplies the adapter delegate that
 * renders it. map() drops anything that is not Markup or that has empty text, parses "CANDY" text
 * as XML, and keeps all other text plain. When a span is clicked, the delegate calls
 * spanPayloadMapper to turn it back into a click intent.
 */
package uk.co.quarator.rubik.plugin.cell.markup

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate
import io.reactivex.Observer
import javax.inject.Inject
import timber.log.Timber
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.candymarkup.parseXml
import uk.co.quarator.rubik.content.Content
import uk.co.quarator.rubik.content.Markup
import uk.co.quarator.rubik.plugin.CellPlugin
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.markup.delegate.MarkupClickableSpan
import uk.co.quarator.rubik.plugin.cell.markup.delegate.MarkupItemAdapterDelegate
import uk.co.quarator.rubik.plugin.cell.markup.model.MarkupCellViewModel
import uk.co.quarator.rubik.plugin.cell.markup.model.MarkupCellViewModel.MarkupText

class MarkupCellPlugin @Inject constructor() : CellPlugin {
    /**
     * Throws when a span's payload is not an ItemClickIntent, so a wrong payload shows up at click
     * time instead of quietly emitting nothing.
     */
    private val spanPayloadMapper: (MarkupClickableSpan) -> ItemClickIntent = { span ->
        span.payload as? ItemClickIntent
            ?: throw IllegalStateException("${span.payload} must extend from :${ItemClickIntent::class}")
    }

    override fun createDelegate(clickIntents: Observer<ItemClickIntent>):
            AdapterDelegate<List<Diffable>> =
        MarkupItemAdapterDelegate<ItemClickIntent>(clickIntents, spanPayloadMapper)

    override fun map(data: Content): Diffable? =
        (data as? Markup)
            ?.takeIf { it.text.isNotEmpty() }
            ?.let {
                val text = when (it.markupType) {
                    "CANDY" -> MarkupText.Candy(parseXml(it.text))
                    "PLAIN" -> MarkupText.Plain(it.text)
                    else -> {
                        Timber.e("Unhandled MarkupType received: ${it.markupType}. Defaulting to Plain")
                        MarkupText.Plain(it.text)
                    }
                }
                // The flag is true only when the context is exactly "heading"; any other context
                // gives false.
                MarkupCellViewModel(text, headingContexts.contains(it.context))
            }

    private val headingContexts = setOf("heading")
}
