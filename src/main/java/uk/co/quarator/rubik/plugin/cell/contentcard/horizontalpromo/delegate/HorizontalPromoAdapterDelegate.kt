/*
 * Renders horizontal promo view models inside a list adapter. isForViewType claims only
 * HorizontalPromoViewModel items. onCreateViewHolder inflates a themed small horizontal card and
 * wraps it in a HorizontalPromoViewholder, and onBindViewHolder passes the model to that holder.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.horizontalpromo.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.cell.contentcard.R
import uk.co.quarator.rubik.plugin.cell.contentcard.horizontalpromo.model.HorizontalPromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.util.LastUpdatedFromContext
import uk.co.quarator.rubik.plugin.cell.contentcard.view.ContentCardLayout
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.plugin.util.Navigator
import uk.co.quarator.rubik.plugin.util.applyTheme

/**
 * imageLoader may be null; it is passed unchanged through the holder to the presenter.
 */
class HorizontalPromoAdapterDelegate(
    private val imageLoader: ImageLoader<Diffable>? = null,
    private val imageTransformer: ImageTransformer,
    private val navigator: Navigator
) : AbsListItemAdapterDelegate<
        HorizontalPromoViewModel,
        Diffable,
        HorizontalPromoViewholder>() {
    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int): Boolean =
        item is HorizontalPromoViewModel

    /**
     * Payloads are ignored, so a partial change rebinds the whole card.
     */
    override fun onBindViewHolder(
        model: HorizontalPromoViewModel,
        viewHolder: HorizontalPromoViewholder,
        payloads: List<Any>
    ) = viewHolder.bind(model)

    override fun onCreateViewHolder(parent: ViewGroup): HorizontalPromoViewholder {
        // Inflating through the themed context applies the horizontal theme's styles to the card.
        // Passing attachToRoot false leaves attaching to the RecyclerView, and the cast needs the
        // layout root to be a ContentCardLayout.
        val cardView = LayoutInflater.from(parent.context.applyTheme(R.style.RubikTheme_Horizontal))
            .inflate(R.layout.small_horizontal_promo_card, parent, false) as ContentCardLayout
        // LastUpdatedFromContext gets the plain parent context, not the themed one used for
        // inflation.
        return HorizontalPromoViewholder(LastUpdatedFromContext(parent.context), navigator, imageLoader, imageTransformer, cardView)
    }
}
