/*
 * Data-class SpanRange with start and end bounds, compared by value.
 */
package uk.co.quarator.chrysalis.content.span

data class BoldSpanRange(override val start: Int, override val end: Int) : SpanRange
