/*
 * Copies a quote's text, source and source title into content.
 */
package uk.co.quarator.rubik.abl.mapping

import uk.co.quarator.chrysalis.abl.model.Quote

internal fun Quote.toEntity() =
    uk.co.quarator.rubik.content.Quote(
        text,
        source,
        sourceTitle
    )
