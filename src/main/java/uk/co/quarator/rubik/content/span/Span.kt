/*
 * Re-exports five span types from chrysalis under this package through type aliases, so callers
 * can import them from here, and adds three span ranges that each carry only their start and end
 * offsets.
 */
package uk.co.quarator.rubik.content.span

typealias Text = uk.co.quarator.chrysalis.content.span.Text
typealias SpanRange = uk.co.quarator.chrysalis.content.span.SpanRange
typealias BoldSpanRange = uk.co.quarator.chrysalis.content.span.BoldSpanRange
typealias ItalicSpanRange = uk.co.quarator.chrysalis.content.span.ItalicSpanRange
typealias LinkSpanRange = uk.co.quarator.chrysalis.content.span.LinkSpanRange

data class PlainSpanRange(override val start: Int, override val end: Int) : SpanRange

data class IntroSpanRange(override val start: Int, override val end: Int) : SpanRange

data class CrossheadSpanRange(override val start: Int, override val end: Int) : SpanRange
