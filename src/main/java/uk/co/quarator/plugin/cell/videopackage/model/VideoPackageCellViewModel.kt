/*
 * Immutable data for a video package cell: layout id, image holders, last-updated value and
 * optional card intent.
 */
package uk.co.quarator.plugin.cell.videopackage.model

import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.model.LastUpdated

/**
 * The out variance lets a model with a narrower intent type stand where a wider one is expected.
 */
data class VideoPackageCellViewModel<out Intent>(
    val layout: Int,
    val imageHolders: List<ImageHolder>,
    val lastUpdated: LastUpdated,
    val cardIntent: Intent?
) : CellViewModel()
