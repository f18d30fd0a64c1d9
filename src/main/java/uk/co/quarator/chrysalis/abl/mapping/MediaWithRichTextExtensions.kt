/*
 * Mirrors the deprecated Media mapping but targets MediaWithRichText. The same source and metadata
 * fields are copied, the metadata also carries the styled caption, and the image goes through
 * toImageWithRichText.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.abl.model.Media
import uk.co.quarator.chrysalis.abl.model.MediaMetadata
import uk.co.quarator.chrysalis.abl.model.MediaSource
import uk.co.quarator.rubik.content.MediaWithRichText

/**
 * The same two-case mapping, into MediaWithRichText's own Source.Type.
 */
internal fun MediaSource.Type.toNewEntity() =
        when (this) {
            MediaSource.Type.VIDEO -> MediaWithRichText.Source.Type.Video
            MediaSource.Type.AUDIO -> MediaWithRichText.Source.Type.Audio
        }

internal fun MediaSource.toNewEntity() =
        MediaWithRichText.Source(
                id,
                type.toNewEntity(),
                isLive,
                canAutoPlay,
                duration,
                aspectRatio,
                episodePid
        )

/**
 * A null captionWithStyle yields a null rich caption, and the plain caption is passed either way.
 */
internal fun MediaMetadata.toNewEntity() =
        MediaWithRichText.Metadata(
                title,
                summary,
                caption,
                timestamp,
                guidanceMessage,
                associatedContentUrl,
                allowAdvertising,
                captionWithStyle?.toEntity()
        )

/**
 * Media here is the chrysalis model type, by import. A null image or null metadata passes through
 * as null.
 */
fun Media.toNewEntity() = MediaWithRichText(
        source.toNewEntity(),
        image?.toImageWithRichText(),
        metadata?.toNewEntity()
)
