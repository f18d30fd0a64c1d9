/*
 * Content holding a string together with a list of SpanRange bounds.
 */
package uk.co.quarator.chrysalis.content.span

import uk.co.quarator.rubik.content.Content

data class Text(
    val text: String,
    val ranges: List<SpanRange>
): Content
