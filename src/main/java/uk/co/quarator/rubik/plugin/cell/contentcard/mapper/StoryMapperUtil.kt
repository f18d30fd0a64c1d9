/*
 * Non-extension helpers that build click intents and Image models directly from a Link or an image
 * Source, mirroring the PromoCard extensions.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.mapper

import uk.co.quarator.rubik.content.Image.Source
import uk.co.quarator.rubik.content.link.Link
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.contentcard.model.Image
import uk.co.quarator.rubik.uiaction.Action

internal object StoryMapperUtil {
    fun cardClickIntent(link: Link) = ItemClickIntent(Action.CARD, link)

    /**
     * A null link gives no intent rather than an intent without a target.
     */
    fun sectionHeaderClickIntent(link: Link?): ItemClickIntent? {
        return link?.let { ItemClickIntent(Action.CARD_TOPIC, it) }
    }

    fun createImage(image: Source?) = image?.let {
        Image(
            url = it.url,
            aspectRatio = it.aspectRatio
        )
    }
}
