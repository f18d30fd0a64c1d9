/*
 * Maps content Media into a media cell view model and wraps a MediaLayout in its view holder.
 * Media.map takes the id, live state and duration from the source and optional text from the
 * metadata. It takes the poster URL and sizing method from the optional image, and passes that
 * sizing method with the given transformer to an ImageSizeApplier.
 */
package uk.co.quarator.rubik.plugin.cell.media

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.view.media.MediaLayout
import uk.co.quarator.rubik.content.Media
import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.content.sizing.NoWidthMethod
import uk.co.quarator.rubik.mediaplayer.MediaItem
import uk.co.quarator.rubik.plugin.cell.media.delegate.MediaCellViewHolder
import uk.co.quarator.rubik.plugin.cell.media.model.MediaCellViewModel
import uk.co.quarator.rubik.plugin.util.ImageSizeApplier
import uk.co.quarator.rubik.plugin.util.ImageTransformer

private fun Media.Source.toMediaType() =
    when (type) {
        Media.Source.Type.Video -> MediaItem.MediaType.TYPE_VIDEO
        Media.Source.Type.Audio -> MediaItem.MediaType.TYPE_AUDIO
    }

/**
 * Falls back to NoWidthMethod when the media has no image, no image source or no sizing method.
 */
private val Media.resolveSizingMethod: ImageSizingMethod
    get() = image?.source?.sizingMethod ?: NoWidthMethod

fun Media.map(imageTransformer: ImageTransformer): Diffable? =
    MediaCellViewModel(
        id = source.id,
        title = metadata?.title,
        caption = metadata?.caption,
        posterImageId = image?.source?.url,
        guidanceMessage = metadata?.guidanceMessage,
        isLive = source.isLive,
        duration = source.duration ?: 0L,
        associatedContentUrl = metadata?.associatedContentUrl,
        allowAdvertising = metadata?.allowAdvertising,
        mediaType = source.toMediaType(),
        viewAspectRatio = MediaCellViewModel.VIEW_ASPECT_RATIO,
        episodePid = "",
        imageSizeApplier = ImageSizeApplier(imageTransformer, resolveSizingMethod)
    )

fun MediaLayout.viewHolder(): MediaCellViewHolder {
    return MediaCellViewHolder(this)
}
