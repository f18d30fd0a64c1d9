/*
 * Converts a content Text into a RichTextViewModel. Each span range becomes the SpanViewModel
 * variant of the same kind, and the optional list indicator string is wrapped. Link ranges also
 * get a click event built from the inline-link action and the range's link. Any other range type
 * throws NotImplementedError.
 */
@file:JvmName("MapperKt")

package uk.co.quarator.rubik.richtext

import uk.co.quarator.rubik.content.span.BoldSpanRange
import uk.co.quarator.rubik.content.span.CrossheadSpanRange
import uk.co.quarator.rubik.content.span.IntroSpanRange
import uk.co.quarator.rubik.content.span.ItalicSpanRange
import uk.co.quarator.rubik.content.span.LinkSpanRange
import uk.co.quarator.rubik.content.span.PlainSpanRange
import uk.co.quarator.rubik.content.span.Text
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.uiaction.Action

fun Text.toViewModel(): RichTextViewModel {
    // Spans keep the order of ranges. Each end becomes the inclusive last value: start 3 and end 7
    // give 3..7, which covers five positions.
    val list = ranges.map {
        when (it) {
            is PlainSpanRange -> SpanViewModel.Plain(it.start..it.end)
            is IntroSpanRange -> SpanViewModel.Intro(it.start..it.end)
            is CrossheadSpanRange -> SpanViewModel.Crosshead(it.start..it.end)
            is BoldSpanRange -> SpanViewModel.Bold(it.start..it.end)
            is ItalicSpanRange -> SpanViewModel.Italic(it.start..it.end)
            is LinkSpanRange -> SpanViewModel.InlineLink(
                it.start..it.end,
                PluginItemEvent.ItemClickEvent(Action.INLINE_LINK, it.link)
            )
            else -> throw NotImplementedError("Span Range not recognised.")
        }
    }
    // A null listIndicator leaves the view model's indicator null.
    return RichTextViewModel(
        this.text,
        list,
        this.listIndicator.toListIndicatorViewModel()
    )
}

/**
 * A null receiver yields null through the safe call. Any other string is wrapped unchanged, so an
 * empty string still produces a view model.
 */
private fun String?.toListIndicatorViewModel() = this?.let { indicator ->
    ListIndicatorViewModel(indicator)
}
