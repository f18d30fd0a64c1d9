/*
 * Maps a model post heading to rubik's PostHeading by position, converting the byline and keeping
 * it null when it is absent.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.rubik.content.PostHeading

fun uk.co.quarator.chrysalis.abl.model.PostHeading.toEntity(): PostHeading = PostHeading(
        firstPublished,
        title,
        subtitle,
        contextualTime,
        byline?.toEntity()
)
