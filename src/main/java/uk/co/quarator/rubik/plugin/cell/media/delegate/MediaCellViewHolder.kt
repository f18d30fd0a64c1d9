/*
 * Wraps a MediaLayout, exposed as the row view and its typed handle.
 */
package uk.co.quarator.rubik.plugin.cell.media.delegate

import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.cubit.view.media.MediaLayout

class MediaCellViewHolder(val layout: MediaLayout) : RecyclerView.ViewHolder(layout)
