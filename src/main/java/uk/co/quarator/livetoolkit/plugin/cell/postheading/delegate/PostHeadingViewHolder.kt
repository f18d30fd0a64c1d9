package uk.co.quarator.livetoolkit.plugin.cell.postheading.delegate

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import uk.co.quarator.rubik.plugin.cell.postheading.view.BylineView

/**
 * Holder object for post heading elements.
 */
data class PostHeadingViewHolder(
            private val view: View,
            val timeView: TextView,
            val titleView: TextView,
            val subtitleView: TextView,
            val bylineView: BylineView) :
    RecyclerView.ViewHolder(view)
