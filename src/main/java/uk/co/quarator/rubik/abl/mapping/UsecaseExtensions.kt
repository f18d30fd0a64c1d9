/*
 * Maps the chrysalis response and request types onto the use-case types; the response mapping uses
 * the metadata mapping below and the separate item and tracker mappings.
 */
package uk.co.quarator.rubik.abl.mapping

import uk.co.quarator.chrysalis.abl.model.ContentItem
import uk.co.quarator.chrysalis.abl.model.ResponseMetadata
import uk.co.quarator.chrysalis.abl.model.RequestOptions
import uk.co.quarator.chrysalis.abl.model.Tracker
import uk.co.quarator.rubik.content.usecase.ContentResponse
import uk.co.quarator.rubik.content.usecase.Request

fun ResponseMetadata.toEntity(): ContentResponse.Metadata =
    ContentResponse.Metadata(name, allowAdvertising, lastUpdated, shareUrl)

/**
 * Items and trackers keep their list order, and empty lists map to empty lists.
 */
fun uk.co.quarator.chrysalis.abl.model.ContentResponse.toEntity() = ContentResponse(
    items.map(ContentItem::toEntity),
    metadata.toEntity(),
    trackers.map(Tracker::toEntity)
)

fun RequestOptions.toEntity() = Request.Options(selectedId, fetchImagesOnly, isCompactMode)

/**
 * Only the id is carried into the use-case request.
 */
fun uk.co.quarator.chrysalis.abl.model.Request.toEntity() = Request(id)
