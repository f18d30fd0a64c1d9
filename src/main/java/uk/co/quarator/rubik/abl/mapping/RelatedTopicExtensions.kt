/*
 * Copies a RelatedTopic's text into the content type, and maps its link only when it is present.
 */
package uk.co.quarator.rubik.abl.mapping

import uk.co.quarator.chrysalis.abl.model.RelatedTopic

internal fun RelatedTopic.toEntity() = uk.co.quarator.rubik.content.RelatedTopic(text, link?.toEntity())
