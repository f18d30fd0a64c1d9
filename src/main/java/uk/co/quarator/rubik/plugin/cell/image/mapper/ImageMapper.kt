/*
 * Converts content data into card cell models: an image Source becomes an Image with its url and
 * aspect ratio.
 */
package uk.co.quarator.rubik.plugin.cell.image.mapper

import uk.co.quarator.rubik.content.Image.Source
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.model.Image
import uk.co.quarator.rubik.uiaction.Action

object ImageMapper {

    fun imageFromContentItem(imageSource: Source): Image {
        return Image(imageSource.url, imageSource.aspectRatio)
    }

    fun imagesClickIntent(link: Link?): ItemClickIntent? {
        // A null link gives a null intent, so the image has no click action.
        return link?.let { ItemClickIntent(Action.IMAGE, it) }
    }
}
