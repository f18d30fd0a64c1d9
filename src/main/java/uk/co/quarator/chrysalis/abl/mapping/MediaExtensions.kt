/*
 * Converts chrysalis media into the deprecated rubik Media. The source, its type enum, the
 * optional image and the optional metadata are each mapped by their own converter, and the public
 * converter assembles the result.
 */
package uk.co.quarator.chrysalis.abl.mapping

import uk.co.quarator.chrysalis.abl.model.MediaMetadata
import uk.co.quarator.chrysalis.abl.model.MediaSource
import uk.co.quarator.rubik.content.Media

/**
 * With no else branch this `when` must cover both model types to compile, so adding a type forces
 * a new branch here.
 */
internal fun MediaSource.Type.toEntity(): Media.Source.Type =
        when (this) {
            MediaSource.Type.VIDEO -> Media.Source.Type.Video
            MediaSource.Type.AUDIO -> Media.Source.Type.Audio
        }

/**
 * Arguments are positional, so their order must match the Media.Source constructor; a swap of two
 * same-typed fields would still compile.
 */
internal fun MediaSource.toEntity(): Media.Source =
        Media.Source(
                id,
                type.toEntity(),
                isLive,
                canAutoPlay,
                duration,
                aspectRatio,
                episodePid)

/**
 * Also positional, so the order must match Media.Metadata.
 */
internal fun MediaMetadata.toEntity(): Media.Metadata =
        Media.Metadata(
                title,
                summary,
                caption,
                timestamp,
                guidanceMessage,
                associatedContentUrl,
                allowAdvertising)

@Deprecated(
        message = "Use new Media with rich text",
        replaceWith = ReplaceWith(
                "MediaWithRichText(source.toNewEntity(), image?.toNewEntity(), metadata?.toNewEntity())",
                "uk.co.quarator.rubik.content.MediaWithRichText"
        )
)
/**
 * The source is always converted, while a null image or null metadata stays null.
 */
fun uk.co.quarator.chrysalis.abl.model.Media.toEntity(): Media =
        Media(
                source.toEntity(),
                image?.toEntity(),
                metadata?.toEntity())
