/*
 * Supplies the list adapter with large promo cards. It claims every LargePromoViewModel item,
 * inflates a ContentCardLayout under a themed context and wraps it in a LargePromoViewHolder.
 * Binding passes the model straight to that holder.
 */
package uk.co.quarator.rubik.plugin.cell.contentcard.largepromo.delegate

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.cell.contentcard.R
import uk.co.quarator.rubik.plugin.cell.contentcard.largepromo.model.LargePromoViewModel
import uk.co.quarator.rubik.plugin.cell.contentcard.util.LastUpdatedFromContext
import uk.co.quarator.rubik.plugin.cell.contentcard.view.ContentCardLayout
import uk.co.quarator.rubik.plugin.util.ImageTransformer
import uk.co.quarator.rubik.plugin.util.Navigator
import uk.co.quarator.rubik.plugin.util.applyTheme

/**
 * imageLoader may be null; it is passed unchanged through the holder to the presenter's image
 * loading.
 */
class LargePromoAdapterDelegate(
    private val imageLoader: ImageLoader<Diffable>? = null,
    private val imageTransformer: ImageTransformer,
    private val navigator: Navigator
) :
    AbsListItemAdapterDelegate<LargePromoViewModel, Diffable, LargePromoViewHolder>() {
    /**
     * The adapter asks each delegate in turn, so this type check alone decides which items come
     * here.
     */
    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int): Boolean {
        return item is LargePromoViewModel
    }

    /**
     * Payloads are ignored, so partial updates still trigger a full rebind.
     */
    override fun onBindViewHolder(model: LargePromoViewModel, viewHolder: LargePromoViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(model)
    }

    override fun onCreateViewHolder(parent: ViewGroup): LargePromoViewHolder {
        // Only inflation uses the RubikTheme_Large context; LastUpdatedFromContext below gets the
        // parent's own context.
        val context = applyTheme(parent.context, R.style.RubikTheme_Large)
        // The cast throws ClassCastException if the layout's root is not a ContentCardLayout.
        val layout = LayoutInflater.from(context).inflate(
            R.layout.large_promo_card,
            parent,
            false
        ) as ContentCardLayout
        return LargePromoViewHolder(
            LastUpdatedFromContext(parent.context),
            navigator,
            imageLoader,
            imageTransformer,
            layout
        )
    }
}
