/*
 * Converts a model image into the content Image type, mapping its source, link and metadata
 * through their own toEntity converters.
 */
package uk.co.quarator.rubik.abl.mapping

import uk.co.quarator.chrysalis.abl.model.Image
import uk.co.quarator.chrysalis.abl.model.ImageMetadata
import uk.co.quarator.chrysalis.abl.model.ImageSource

/**
 * A null link or null metadata stays null, while the source is always converted.
 */
internal fun Image.toEntity(): uk.co.quarator.rubik.content.Image =
    uk.co.quarator.rubik.content.Image(
        source.toEntity(),
        link?.toEntity(),
        metadata?.toEntity()
    )

internal fun ImageSource.toEntity() = uk.co.quarator.rubik.content.Image.Source(
    url,
    sizingMethod.toEntity(),
    aspectRatio
)

internal fun ImageMetadata.toEntity() = uk.co.quarator.rubik.content.Image.Metadata(
    altText,
    caption,
    copyrightText
)
