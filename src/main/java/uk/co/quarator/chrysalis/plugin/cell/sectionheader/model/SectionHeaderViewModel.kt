package uk.co.quarator.chrysalis.plugin.cell.sectionheader.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent

/**
 * A null linkIntent leaves the header without a click.
 */
data class SectionHeaderViewModel(val sectionName: String, val linkIntent: ItemClickIntent?) : CellViewModel()
