/*
 * Creates and binds list rows for VerticalPromoViewModel items in a delegate-based adapter.
 * isForViewType claims items by type. onCreateViewHolder inflates the card under a themed context
 * and wraps it in a VerticalPromoViewholder with the shared navigator, image loader and
 * transformer. onBindViewHolder hands each model to that holder.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.verticalpromo.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.cell.contentcard.R
import uk.co.quarator.rubik.plugin.cell.contentcard.util.LastUpdatedFromContext
import uk.co.quarator.rubik.plugin.cell.contentcard.verticalpromo.model.VerticalPromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.view.ContentCardLayout
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.plugin.util.Navigator
import uk.co.quarator.rubik.plugin.util.applyTheme

class VerticalPromoAdapterDelegate(
        private val imageLoader: ImageLoader<Diffable>? = null,
        private val imageTransformer: ImageTransformer,
        private val navigator: Navigator
) : AbsListItemAdapterDelegate<VerticalPromoViewModel, Diffable, VerticalPromoViewholder>() {
    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int): Boolean =
            item is VerticalPromoViewModel

    /**
     * Payloads are ignored, so every bind, partial-change notifications included, redraws the
     * whole card.
     */
    override fun onBindViewHolder(model: VerticalPromoViewModel, viewHolder: VerticalPromoViewholder, payloads: MutableList<Any>) {
        viewHolder.bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup): VerticalPromoViewholder {
        // Only inflation uses the themed context; LastUpdatedFromContext gets the plain parent
        // context. The root must be a ContentCardLayout or the cast fails, and attachToRoot is
        // false because the list attaches the view itself.
        val context = parent.context.applyTheme(R.style.RubikTheme_Vertical)
        return VerticalPromoViewholder(
                LastUpdatedFromContext( parent.context ),
                navigator,
                imageLoader,
                imageTransformer,
                LayoutInflater.from(context).inflate(R.layout.small_vertical_promo_card, parent, false) as ContentCardLayout
        )
    }
}
