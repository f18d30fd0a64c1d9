package uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.model

import uk.co.quarator.chrysalis.plugin.cell.model.MediaBadge
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent

/**
 * A null image or badge means that part is absent.
 */
data class EmphasisedPromoCardViewModel(
    val title: String,
    val image: Image?,
    val imageSizingMethod: EmphasisedImageSizingMethod,
    val lastUpdated: LastUpdated,
    val cardIntent: ItemClickIntent,
    val liveBadge: String?,
    val orderedBadge: String?,
    val mediaBadge: MediaBadge?
) : CellViewModel()
