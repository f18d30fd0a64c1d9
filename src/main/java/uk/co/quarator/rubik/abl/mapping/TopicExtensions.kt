/*
 * Copies a Topic's text into the content type, and maps its link only when it is present.
 */
package uk.co.quarator.rubik.abl.mapping

import uk.co.quarator.chrysalis.abl.model.Topic

internal fun Topic.toEntity() = uk.co.quarator.rubik.content.Topic(text, link?.toEntity())
