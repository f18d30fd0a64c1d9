/*
 * Maps a topic, copying its text and converting the link only when non-null.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.rubik.content.Topic

fun uk.co.quarator.chrysalis.abl.model.Topic.toEntity(): Topic = Topic(
    text = text,
    link = link?.toEntity()
)
