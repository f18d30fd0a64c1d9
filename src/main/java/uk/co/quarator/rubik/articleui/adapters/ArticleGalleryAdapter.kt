/*
 * Lists gallery images in a RecyclerView through a single FullscreenImageAdapterDelegate, which
 * also reports clicks to the given observer. setArticleGalleryResponse swaps in a new list and
 * sends only the changes DiffUtil finds.
 */
package uk.co.quarator.rubik.articleui.adapters

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter
import io.reactivex.Observer
import uk.co.quarator.cubit.adapter.DiffUtilCallback
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.rubik.plugin.cell.CellViewModel
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent
import uk.co.quarator.rubik.plugin.cell.image.delegate.FullscreenImageAdapterDelegate

internal class ArticleGalleryAdapter(
    imageLoader: ImageLoader<Diffable>,
    clickIntent: Observer<ItemClickIntent>
) : ListDelegationAdapter<List<Diffable>>() {

    init {
        delegatesManager.addDelegate(
            FullscreenImageAdapterDelegate(imageLoader, clickIntent)
        )
        // Starts with an empty list so the first diff has an old list to compare against.
        items = emptyList()
    }

    fun setArticleGalleryResponse(images: List<Diffable>) {
        // Diffs the current items against the new ones before replacing them. Both lists are cast
        // to CellViewModel for DiffUtilCallback.
        val diff = DiffUtil.calculateDiff(
            DiffUtilCallback(
                items as List<CellViewModel>,
                images as List<CellViewModel>
            )
        )
        // Items are replaced before dispatch, so rebinds triggered by the update read the new
        // list.
        items = images
        diff.dispatchUpdatesTo(this)
    }
}
