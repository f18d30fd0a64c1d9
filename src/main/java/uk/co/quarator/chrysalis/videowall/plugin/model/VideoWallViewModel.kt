/*
 * Immutable model for one video-wall item, made Diffable so the adapter delegate can claim it;
 * media is nullable.
 */
package uk.co.quarator.chrysalis.videowall.plugin.model

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.rubik.plugin.cell.media.model.MediaCellViewModel

data class VideoWallViewModel(
    val id: String,
    val lastUpdated: String,
    val title: String,
    val summary: String,
    val topic: String,
    val media: MediaCellViewModel?
) : Diffable
