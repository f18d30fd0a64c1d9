/*
 * Defines the data a themed, diffable card item gives the adapter: its text, two badges, an
 * optional image, and the intents sent when the card or its link is clicked.
 */
package uk.co.quarator.cubit.adapter.card.content

import androidx.annotation.LayoutRes
import uk.co.quarator.cubit.adapter.Badge
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.Image
import uk.co.quarator.cubit.adapter.Themeable

interface ContentCard<out Intent> : Themeable, Diffable {
    val cardIntent: Intent?
    @get:LayoutRes
    val layout: Int
    val title: String
    val subtitle: String?
    val link: String?
    val linkIntent: Intent?
    val image: Image?
    val badge: Badge
    /**
     * The adapter shows this badge's text beside its visibility, while the plain badge's text is
     * disabled when empty.
     */
    val orderedBadge: Badge
    val infoText: String?

    fun getImageUri(uri: String, width: Int?): String

    fun getThumbnailUri(uri: String): String
}
