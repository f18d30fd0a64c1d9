/*
 * Turns text containers, plain texts and lists into content Text and TextList values with span
 * ranges. Source spans are a start index plus a length, while the output ranges use inclusive
 * start and end indices. A span that does not fit inside the text is replaced in place by a plain
 * range over the whole text. Crosshead and introduction containers ignore their spans and get one
 * range covering all the text. Unrecognised span kinds or emphasis attributes throw
 * NotImplementedError.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.content.span.TextList
import uk.co.quarator.chrysalis.abl.model.ContentList
import uk.co.quarator.chrysalis.abl.model.EmphasisSpan
import uk.co.quarator.chrysalis.abl.model.LinkSpan
import uk.co.quarator.chrysalis.abl.model.Span
import uk.co.quarator.chrysalis.abl.model.TextContainer
import uk.co.quarator.rubik.content.span.BoldSpanRange
import uk.co.quarator.rubik.content.span.CrossheadSpanRange
import uk.co.quarator.rubik.content.span.IntroSpanRange
import uk.co.quarator.rubik.content.span.ItalicSpanRange
import uk.co.quarator.rubik.content.span.LinkSpanRange
import uk.co.quarator.rubik.content.span.PlainSpanRange
import uk.co.quarator.rubik.content.span.SpanRange
import uk.co.quarator.rubik.content.span.Text

/**
 * For a text of length 5, a span at 3 with length 2 ends at 4 and passes. The same span with
 * length 3 ends at 5 and fails. For empty text the range 0..-1 is empty, so every span fails.
 */
private fun Span.isWithinText(textLength: Int): Boolean {
    return this.length <= textLength &&
            // both the first and the last index of the span must lie inside the text
            this.startIndex in 0..(textLength - 1) &&
            (startIndex + this.length - 1) in 0..(textLength - 1)
}

private fun ContentList.Ordering.toTextListOrdering() = when (this) {
    ContentList.Ordering.ORDERED -> TextList.Ordering.Ordered
    ContentList.Ordering.UNORDERED -> TextList.Ordering.Unordered
}

/**
 * The end is start + length - 1, so a span at 2 with length 3 becomes 2..4. A link with no
 * destinations degrades to a plain range.
 */
private fun Span.toSpanRange(): SpanRange =
    when (this) {
        is LinkSpan -> when (link.destinations.isEmpty()) {
            true -> PlainSpanRange(this.startIndex, this.startIndex + this.length - 1)
            false -> LinkSpanRange(link.toEntity(), this.startIndex, this.startIndex + this.length - 1)
        }
        is EmphasisSpan -> when (this.attribute) {
            "italic" -> ItalicSpanRange(startIndex, startIndex + this.length - 1)
            "bold" -> BoldSpanRange(startIndex, startIndex + this.length - 1)
            else -> throw NotImplementedError("EmphasisSpan Span style not recognised.")
        }
        else -> throw NotImplementedError("Span style not recognised.")
    }

/**
 * Spans map one to one, so each out-of-range span still produces an entry, a whole-text plain
 * range. For empty text the whole-text range is 0..-1.
 */
fun TextContainer.toEntity(): Text {
    val textLength = this.text.text.length
    val spans = when (this.containerType) {
        "crosshead" -> listOf(CrossheadSpanRange(0, textLength - 1))
        "introduction" -> listOf(IntroSpanRange(0, textLength - 1))
        else -> this.text.spans.map { span ->
            if (span.isWithinText(textLength)) span.toSpanRange() else PlainSpanRange(
                0,
                textLength - 1
            )
        }
    }
    return Text(text = this.text.text, ranges = spans)
}

/**
 * Applies the same bounds check and fallback as the container version, minus the container-type
 * cases.
 */
fun uk.co.quarator.chrysalis.abl.model.Text.toEntity(): Text {
    val textLength = text.length
    return Text(
        text = text,
        ranges = this.spans.map { span ->
            if (span.isWithinText(textLength)) span.toSpanRange() else PlainSpanRange(
                0,
                textLength - 1
            )
        }
    )
}

/**
 * Each list item is converted by its own toEntity, and the ordering enum maps one to one.
 */
fun ContentList.toEntity(): TextList {
    return TextList(
        listItems = listItems.map { item -> item.toEntity() },
        ordering = ordering.toTextListOrdering()
    )
}
