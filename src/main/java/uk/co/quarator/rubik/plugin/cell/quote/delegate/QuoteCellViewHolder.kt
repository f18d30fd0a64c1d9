/*
 * Holds the QuoteBoxLayout that is both the item view and the binding target.
 */
package uk.co.quarator.rubik.plugin.cell.quote.delegate

import androidx.recyclerview.widget.RecyclerView
import uk.co.quarator.cubit.view.quote.QuoteBoxLayout

class QuoteCellViewHolder(val layout: QuoteBoxLayout) : RecyclerView.ViewHolder(layout)
