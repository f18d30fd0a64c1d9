/*
 * Maps a related topic, copying its text and converting the link only when it is non-null.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.rubik.content.RelatedTopic

fun uk.co.quarator.chrysalis.abl.model.RelatedTopic.toEntity(): RelatedTopic = RelatedTopic(
    text = text,
    link = link?.toEntity()
)
