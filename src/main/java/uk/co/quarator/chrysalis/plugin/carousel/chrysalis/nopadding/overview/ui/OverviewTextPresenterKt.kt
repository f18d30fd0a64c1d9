/*
 * Turns SpanRange values into StyleSpan markup on a SpannableStringBuilder, mapping bold and
 * italic ranges to the matching Typeface style.
 */
@file:JvmName("OverviewTextPresenterKt")

package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.nopadding.overview.ui

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import uk.co.quarator.rubik.content.span.BoldSpanRange
import uk.co.quarator.rubik.content.span.ItalicSpanRange
import uk.co.quarator.rubik.content.span.SpanRange

/**
 * Any other SpanRange subtype yields Typeface.NORMAL, so it still gets a span that adds no
 * styling.
 */
private fun styleTypeOf(span: SpanRange) =
    when (span) {
        is BoldSpanRange -> Typeface.BOLD
        is ItalicSpanRange -> Typeface.ITALIC
        else -> Typeface.NORMAL
    }

/**
 * Spans apply in list order, with start inclusive and end exclusive. A range beyond the builder's
 * length makes setSpan throw.
 */
fun SpannableStringBuilder.setSpans(spans: List<SpanRange>) {
    spans.forEach { span ->
        setSpan(
            StyleSpan(styleTypeOf(span)),
            span.start,
            span.end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }
}
