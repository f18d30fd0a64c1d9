/*
 * Builds the list adapter for blurred top-story cards. AsyncListDifferDelegationAdapter diffs the
 * Diffable items off the main thread and asks each item whether it is the same entry and whether
 * its contents changed. Two delegates render the items, and both are built with the same image
 * loader.
 */
package uk.co.quarator.chrysalis.plugin.carousel.chrysalis.blurredchild

import androidx.recyclerview.widget.DiffUtil
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.delegate.blurredTopStoriesDelegate
import uk.co.quarator.chrysalis.plugin.cell.emphasizedpromocard.delegate.blurredTopStoriesExtendedDelegate
import uk.co.quarator.rubik.imageloader.ImageLoader
import uk.co.quarator.rubik.plugin.util.Diffable

class BlurredTopStoryItemAdapter(
    imageLoader: ImageLoader
) : AsyncListDifferDelegationAdapter<Diffable>(
    object : DiffUtil.ItemCallback<Diffable>() {
        /**
         * Identity decides which entries are kept, moved or inserted. The contents check then
         * decides whether a kept entry is rebound.
         */
        override fun areItemsTheSame(oldItem: Diffable, newItem: Diffable): Boolean {
            return oldItem.itemTheSame(newItem)
        }

        override fun areContentsTheSame(oldItem: Diffable, newItem: Diffable): Boolean {
            return oldItem.contentsTheSame(newItem)
        }
    }
) {
    init {
        delegatesManager.addDelegate(blurredTopStoriesDelegate(imageLoader))
        delegatesManager.addDelegate(blurredTopStoriesExtendedDelegate(imageLoader))
    }
}
