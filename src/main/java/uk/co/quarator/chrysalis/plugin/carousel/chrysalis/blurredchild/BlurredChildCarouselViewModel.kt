/*
 * Cell model for the blurred carousel, carrying its title, cards and tracked events.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.blurredchild

import uk.co.quarator.rubik.content.TrackedEvent
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.util.Diffable

data class BlurredChildCarouselViewModel(
    val title : String,
    val cards : List<Diffable>,
    val trackedEvents: List<TrackedEvent>
) : CellViewModel() {

    /**
     * Returns the new cards as the payload only when the title matches and the cards differ. A
     * changed title, equal cards or another model type all give null.
     */
    override fun getPayload(newDiffable: Diffable): Any? {
        return (newDiffable as? BlurredChildCarouselViewModel)?.let { newModel ->
            if (newModel.title == this.title && newModel.cards != cards) {
                newModel.cards
            } else {
                null
            }
        }
    }
}
