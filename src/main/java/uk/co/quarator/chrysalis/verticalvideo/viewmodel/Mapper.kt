/*
 * Converts portrait video stories into display items, one per story in order, sizing each image
 * URL to the given width and density.
 */
package uk.co.quarator.chrysalis.verticalvideo.viewmodel

import uk.co.quarator.chrysalis.core.util.StaticImageSizeApplier
import uk.co.quarator.chrysalis.verticalvideo.ui.model.VerticalVideoItem
import uk.co.quarator.rubik.content.VideoPortraitStory

fun map(
    items: List<VideoPortraitStory>,
    widthPixels: Int,
    densityDpi: Int
): List<VerticalVideoItem> = items.map {
    // Stays null whenever media, image or its source is absent, so no sizing is done.
    val imageUrl: String? = it.media?.image?.source?.let { image ->
        StaticImageSizeApplier.transform(
            url = image.url,
            width = widthPixels,
            sizingMethod = image.sizingMethod,
            densityDpi = densityDpi
        )
    }
    // Throws if media or its source is null; a null duration becomes 0.
    VerticalVideoItem(
        id = it.media!!.source!!.id,
        headLine = it.text,
        teaserImageUrl = imageUrl,
        smpPlaceHolderImageUrl = imageUrl,
        durationMillis = it.media?.source?.duration ?: 0L
    )
}
