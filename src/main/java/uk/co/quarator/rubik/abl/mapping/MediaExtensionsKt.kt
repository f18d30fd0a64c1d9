/*
 * Converts a media item into the content Media type by mapping its source, its optional image and
 * its optional metadata. The image goes through the image converter, and the source type enum
 * becomes a content type value.
 */
package uk.co.quarator.rubik.abl.mapping

import uk.co.quarator.chrysalis.abl.model.Media
import uk.co.quarator.chrysalis.abl.model.MediaMetadata
import uk.co.quarator.chrysalis.abl.model.MediaSource

/**
 * A null image or null metadata stays null.
 */
internal fun Media.toEntity(): uk.co.quarator.rubik.content.Media =
    uk.co.quarator.rubik.content.Media(
        source.toEntity(),
        image?.toEntity(),
        metadata?.toEntity()
    )

internal fun MediaSource.toEntity() = uk.co.quarator.rubik.content.Media.Source(
    id,
    type.toEntity(),
    isLive,
    canAutoPlay,
    duration,
    aspectRatio,
    episodePid
)

internal fun MediaMetadata.toEntity() = uk.co.quarator.rubik.content.Media.Metadata(
    title,
    summary,
    caption,
    timestamp,
    guidanceMessage,
    associatedContentUrl,
    allowAdvertising
)

/**
 * This has no else branch, so a new media type constant fails compilation here.
 */
internal fun MediaSource.Type.toEntity() = when (this) {
    MediaSource.Type.VIDEO -> uk.co.quarator.rubik.content.Media.Source.Type.Video
    MediaSource.Type.AUDIO -> uk.co.quarator.rubik.content.Media.Source.Type.Audio
}
