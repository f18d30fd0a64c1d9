/*
 * Shared bounds implemented by BoldSpanRange, ItalicSpanRange and LinkSpanRange.
 */
package uk.co.quarator.chrysalis.content.span

interface SpanRange {
    val start: Int
    val end: Int
}
