/*
 * Builds a timestamp byline card, converting the byline only when present and copying the language
 * code and last-updated value unchanged.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.content.overview.TimestampBylineCard
import uk.co.quarator.chrysalis.abl.model.TimestampByline

fun TimestampByline.toEntity(): TimestampBylineCard {
    return TimestampBylineCard(
        byline = byline?.toEntity(),
        languageCode = languageCode,
        lastUpdated = lastUpdated
    )
}
