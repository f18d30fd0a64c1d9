package uk.co.quarator.rubik.abl.mapping

import uk.co.quarator.rubik.abl.model.ContentItem
import uk.co.quarator.rubik.abl.model.ResponseMetadata
import uk.co.quarator.rubik.abl.model.RequestOptions
import uk.co.quarator.rubik.abl.model.Tracker
import uk.co.quarator.rubik.content.usecase.ContentResponse
import uk.co.quarator.rubik.content.usecase.Request

/**
 * Arguments are positional, so reordering the entity's constructor parameters would misassign
 * these values.
 */
fun ResponseMetadata.toEntity(): ContentResponse.Metadata =
    ContentResponse.Metadata(name, allowAdvertising, lastUpdated, shareUrl)

/**
 * Each list is mapped element by element, so item and tracker order is preserved.
 */
fun uk.co.quarator.rubik.abl.model.ContentResponse.toEntity() = ContentResponse(
    items.map(ContentItem::toEntity),
    metadata.toEntity(),
    trackers.map(Tracker::toEntity)
)

fun RequestOptions.toEntity() = Request.Options(selectedId, fetchImagesOnly, isCompactMode)

fun uk.co.quarator.rubik.abl.model.Request.toEntity() = Request(id)
