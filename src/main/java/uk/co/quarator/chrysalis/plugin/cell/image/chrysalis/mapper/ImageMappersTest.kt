package uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.mapper

import android.view.View
import uk.co.quarator.chrysalis.plugin.cell.image.chrysalis.model.ImageCellViewModel
import uk.co.quarator.rubik.content.Image
import uk.co.quarator.rubik.content.link.Destination
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.content.presentation.GalleryPresentation
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.model.ContentCardBadge
import uk.co.quarator.rubik.uiaction.Action
import uk.co.quarator.rubik.plugin.cell.contentcard.model.Image as ContentCardImage

/**
 * Carries over only the source's URL and aspect ratio.
 */
private fun Image.Source.toContentCardImage() = ContentCardImage(
    url,
    aspectRatio
)

/**
 * Tapping the cell opens a gallery presentation of this source's URL, with an empty list of extra
 * link entries.
 */
private fun Image.Source.toItemClickIntent() = ItemClickIntent(
    Action.IMAGE,
    Link(
        Destination("", GalleryPresentation(url)),
        emptyList()
    )
)

fun Image.toViewModel() = source.let {
    ImageCellViewModel(
        image = it.toContentCardImage(),
        caption = metadata?.caption,
        contentDescription = metadata?.altText,
        copyrightBadgeViewModel = ContentCardBadge(
            visibility = if (metadata?.copyrightText.isNullOrEmpty()) View.GONE else View.VISIBLE,
            badgeText = metadata?.copyrightText
        ),
        ratio = it.aspectRatio?.toString().let { ratio -> if (ratio == null) "1.78f" else ratio + "f" },
        itemClickIntent = it.toItemClickIntent(),
        sizingMethod = it.sizingMethod
    )
}
