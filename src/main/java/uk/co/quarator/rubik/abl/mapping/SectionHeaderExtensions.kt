/*
 * Copies a SectionHeader's text into the content type, and maps its link only when it is present.
 */
package uk.co.quarator.rubik.abl.mapping

import uk.co.quarator.chrysalis.abl.model.SectionHeader

internal fun SectionHeader.toEntity() = uk.co.quarator.rubik.content.SectionHeader(text, link?.toEntity())
