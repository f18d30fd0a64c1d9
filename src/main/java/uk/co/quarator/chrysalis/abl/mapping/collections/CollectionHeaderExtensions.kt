/*
 * Maps a collection header to the content type, copying text and subtitle and converting the link
 * only when present.
 */
package uk.co.quarator.chrysalis.abl.mapping.collections

import uk.co.quarator.chrysalis.abl.mapping.toEntity
import uk.co.quarator.chrysalis.abl.model.CollectionHeader
import uk.co.quarator.rubik.content.CollectionHeader as RubikCollectionHeader

fun CollectionHeader.toEntity() = RubikCollectionHeader(
    text = text,
    link = link?.toEntity(),
    subtitle = subtitle
)
