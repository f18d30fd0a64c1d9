/*
 * Plugs headline cells into a delegate-based list adapter: items that are HeadlineCellViewModel
 * get a holder wrapping a new HeadlineLayout, and binding hands the model to that holder.
 */
package uk.co.quarator.rubik.plugin.cell.headline.ui

import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.view.headline.HeadlineLayout
import uk.co.quarator.rubik.plugin.cell.headline.presentation.HeadlineCellViewModel
import uk.co.quarator.rubik.plugin.util.Navigator

/**
 * imageLoader may be null, in which case the holders skip author image loading.
 */
internal class HeadlineAdapterDelegate(
    private val imageLoader: ImageLoader<Diffable>? = null,
    private val navigator: Navigator
) : AbsListItemAdapterDelegate<HeadlineCellViewModel, Diffable, HeadlineCellViewHolder>() {

    override fun isForViewType(item: Diffable, items: MutableList<Diffable>, position: Int) =
        item is HeadlineCellViewModel

    /**
     * Payloads are ignored, so a partial update rebinds the whole cell.
     */
    override fun onBindViewHolder(headline: HeadlineCellViewModel, viewHolder: HeadlineCellViewHolder, payloads: MutableList<Any>) {
        viewHolder.bind(headline)
    }

    override fun onCreateViewHolder(parent: ViewGroup): HeadlineCellViewHolder {

        return HeadlineCellViewHolder(
            imageLoader,
            navigator,
            HeadlineLayout(parent.context)
        )
    }
}
