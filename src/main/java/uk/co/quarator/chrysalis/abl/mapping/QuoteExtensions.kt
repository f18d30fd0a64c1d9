/*
 * Copies a quote's text, source and source title unchanged into the content Quote.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.rubik.content.Quote

fun uk.co.quarator.chrysalis.abl.model.Quote.toEntity(): Quote = Quote(
    text = text,
    source = source,
    sourceTitle = sourceTitle
)
