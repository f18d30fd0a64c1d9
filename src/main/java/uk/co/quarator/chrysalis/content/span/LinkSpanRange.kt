/*
 * Pairs a Link with start and end bounds as a SpanRange.
 */
package uk.co.quarator.chrysalis.content.span

import uk.co.quarator.rubik.content.link.Link

data class LinkSpanRange(
    val link: Link,
    override val start: Int,
    override val end: Int
) : SpanRange
