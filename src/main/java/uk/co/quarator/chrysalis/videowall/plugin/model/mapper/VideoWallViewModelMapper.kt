/*
 * Converts a VideoPortraitStory into a VideoWallViewModel, and its Media into the nested
 * MediaCellViewModel that the player cell uses. Missing optional fields become empty strings, 0 or
 * false rather than nulls. The last-updated text is built only when the media metadata carries a
 * timestamp.
 */
package uk.co.quarator.chrysalis.videowall.plugin.model.mapper

import uk.co.quarator.chrysalis.videowall.plugin.model.VideoWallViewModel
import uk.co.quarator.chrysalis.videowall.plugin.util.LastUpdatedProvider
import uk.co.quarator.rubik.content.Media
import uk.co.quarator.rubik.content.VideoPortraitStory
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.mediaplayer.MediaItem
import uk.co.quarator.rubik.plugin.cell.media.model.MediaCellViewModel
import uk.co.quarator.rubik.plugin.util.ImageSizeApplier
import uk.co.quarator.rubik.plugin.util.ImageTransformer

fun VideoPortraitStory.toVideoWallViewModel(lastUpdatedProvider: LastUpdatedProvider, imageTransformer: ImageTransformer) =
    VideoWallViewModel(
        id = id,
        lastUpdated = media.metadata?.timestamp?.toLong()?.let {
            // The language code is fixed, so this text is formatted for the same locale whatever
            // the device settings.
            lastUpdatedProvider.generateLastUpdatedText("en-gb", it)
        } ?: "",
        title = text,
        summary = subtext ?: "",
        topic = section ?: "",
        media = media.toMediaCellViewModel(imageTransformer)
    )


/**
 * Image sizing comes from the image source's own sizing method, and the aspect ratio is always
 * 16:9 whatever the image's shape.
 */
private fun Media.toMediaCellViewModel(imageTransformer: ImageTransformer) =
    MediaCellViewModel(
        id = source.id,
        title = metadata?.title,
        caption = metadata?.caption,
        posterImageId = image?.source?.url,
        guidanceMessage = metadata?.guidanceMessage,
        isLive = source.isLive,
        duration = source.duration ?: 0,
        associatedContentUrl = metadata?.associatedContentUrl,
        allowAdvertising = metadata?.allowAdvertising ?: false,
        mediaType = source.toMediaType(),
        // 16:9
        viewAspectRatio = 1.7777778f,
        episodePid = source.episodePid ?: "",
        imageSizeApplier = ImageSizeApplier(imageTransformer, toSizingMethod())
    )

/**
 * Falls back to NoWidthMethod when there is no image, no image source or no sizing method.
 */
private fun Media.toSizingMethod() =
    image?.source?.sizingMethod ?: NoWidthMethod

private fun Media.Source.toMediaType() =
    when (type) {
        // Only the Video type counts as video; every other source type is played as audio.
        Media.Source.Type.Video -> MediaItem.MediaType.TYPE_VIDEO
        else -> MediaItem.MediaType.TYPE_AUDIO
    }
