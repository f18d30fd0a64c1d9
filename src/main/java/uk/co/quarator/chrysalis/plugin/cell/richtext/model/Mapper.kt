/*
 * Converts content for display in two steps. toViewModel turns a Text and its span ranges into a
 * RichTextViewModel, and toSpannableString later turns that model into Android spans, using the
 * navigator supplied at bind time. The last value of each range is used as the exclusive span end.
 */
package uk.co.quarator.chrysalis.plugin.cell.richtext.model

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import kotlin.NotImplementedError
import kotlin.ranges.IntRange
import uk.co.quarator.chrysalis.content.span.BoldSpanRange
import uk.co.quarator.chrysalis.content.span.ItalicSpanRange
import uk.co.quarator.chrysalis.content.span.LinkSpanRange
import uk.co.quarator.chrysalis.content.span.Text
import uk.co.quarator.chrysalis.plugin.cell.richtext.util.InlineLinkSpan
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.util.Navigator
import uk.co.quarator.rubik.uiaction.Action

private fun applyBoldSpan(string: SpannableString, range: IntRange) {
    // For example, a range of 2..5 styles characters 2, 3 and 4, because setSpan treats the end as
    // exclusive.
    string.setSpan(StyleSpan(Typeface.BOLD), range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

private fun applyItalicSpan(string: SpannableString, range: IntRange) {
    string.setSpan(StyleSpan(Typeface.ITALIC), range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

private fun applyInlineLinkSpan(
    string: SpannableString,
    range: IntRange,
    intent: ItemClickIntent,
    navigator: Navigator
) {
    string.setSpan(InlineLinkSpan(intent, navigator), range.first, range.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
}

fun RichTextViewModel.toSpannableString(navigator: Navigator): Spanned {
    val string = SpannableString(text)

    // Spans are applied in list order, and overlapping bold and italic ranges both stay on the
    // string.
    spans.forEach {
        when (it) {
            is SpanViewModel.Bold -> applyBoldSpan(string, it.range)
            is SpanViewModel.Italic -> applyItalicSpan(string, it.range)
            is SpanViewModel.InlineLink -> applyInlineLinkSpan(string, it.range, it.intent, navigator)
        }
    }

    return string
}

fun Text.toViewModel(): Diffable =
    RichTextViewModel(text, ranges.map {
        when (it) {
            is BoldSpanRange -> SpanViewModel.Bold(it.start..it.end)
            is ItalicSpanRange -> SpanViewModel.Italic(it.start..it.end)
            is LinkSpanRange -> SpanViewModel.InlineLink(it.start..it.end, it.link.toClickIntent())
            else -> throw NotImplementedError("Span Range not recognised.")
        }
    })

/**
 * Wraps the link in an INLINE_LINK intent, which InlineLinkSpan receives along with the navigator.
 */
private fun Link.toClickIntent(): ItemClickIntent {
    return ItemClickIntent(Action.INLINE_LINK, this)
}
