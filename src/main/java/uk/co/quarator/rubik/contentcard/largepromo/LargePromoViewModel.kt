/*
 * Holds the display state of one large promo cell; ImageContainer reads its image URL and sizing
 * method, while CellViewModel gives the cell type.
 */
package uk.co.quarator.rubik.contentcard.largepromo

import uk.co.quarator.rubik.content.sizing.ImageSizingMethod
import uk.co.quarator.rubik.contentcard.ContentCardBadge
import uk.co.quarator.rubik.contentcard.Image
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.ImageContainer
import uk.co.quarator.rubik.plugin.cell.PluginItemEvent
import uk.co.quarator.rubik.rubiktime.LastUpdated

/**
 * Reassigning link, the only var, changes equals and hashCode, because a data class includes it in
 * both.
 */
data class LargePromoViewModel(
    val id: String,
    val type: Type,
    val title: String,
    val badge: ContentCardBadge,
    val image: Image?,
    val lastUpdated: LastUpdated,
    var link: String?,
    val cardEvent: PluginItemEvent.ItemClickEvent?,
    val linkEvent: PluginItemEvent.ItemClickEvent?,
    val orderedBadge: ContentCardBadge,
    val subtitle: String? = null,
    override val sizingMethod: ImageSizingMethod
) : CellViewModel(), ImageContainer {

    /**
     * Set once at construction from image, and null whenever image is null.
     */
    override val imageUrl = image?.url

    /**
     * A nested enum, separate from the package-level Type enums.
     */
    enum class Type {
        Audio, Video, Bold
    }
}
