/*
 * Copies a post heading into the content type, and a null byline stays null.
 */
package uk.co.quarator.rubik.abl.mapping

import uk.co.quarator.chrysalis.abl.model.PostHeading

internal fun PostHeading.toEntity() =
    uk.co.quarator.rubik.content.PostHeading(
        firstPublished,
        title,
        subtitle,
        contextualTime,
        byline?.toEntity()
    )
