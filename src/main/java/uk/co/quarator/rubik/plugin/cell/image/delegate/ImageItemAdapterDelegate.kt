/*
 * Binds image cell models into RecyclerView rows built on ImageLayout, setting caption, alt text
 * and badge, then loading the picture sized to the image view's width. On bind, the model's aspect
 * ratio string is checked against the view's constraint ratio. The image loads straight away only
 * if the ratio is unchanged and the row is already measured; otherwise loading is deferred to the
 * next layout change. Deferred subscriptions are tracked per layout so rebinding or recycling
 * disposes them first, and recycling also clears the drawable.
 */
package uk.co.quarator.rubik.plugin.cell.image.delegate

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import uk.co.quarator.cubit.R
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.view.image.ImageLayout
import uk.co.quarator.rubik.plugin.cell.image.ImageItemViewHolder
import uk.co.quarator.rubik.plugin.cell.image.model.ImageCellViewModel
import uk.co.quarator.rubik.plugin.util.ColorResLoadState

class ImageItemAdapterDelegate<Intent: Any>(
        private val imageLoader: ImageLoader<Diffable>? = null,
        private val intents: Observer<Intent>
) : AbsListItemAdapterDelegate<ImageCellViewModel<Intent>, Diffable, ImageItemViewHolder<Intent>>() {

    /**
     * Each ImageLayout maps to its single outstanding layout-change subscription, or to nothing
     * once it has fired or been cancelled.
     */
    private val pendingLayoutLoads = mutableMapOf<ImageLayout, Disposable>()

    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int) = item is ImageCellViewModel<*>

    @SuppressLint("VisibleForTests")
    override fun onCreateViewHolder(parent: ViewGroup): ImageItemViewHolder<Intent> {
        val context = parent.context

        val layout = ImageLayout(context)

        return ImageItemViewHolder(layout, clickBinder = { RxView.clicks(it) })
    }

    @SuppressLint("VisibleForTests")
    override fun onBindViewHolder(imageItem: ImageCellViewModel<Intent>, viewHolder: ImageItemViewHolder<Intent>, payloads: MutableList<Any>) {
        viewHolder.bind(imageItem, intents)
        viewHolder.layout.captionText = imageItem.caption
        viewHolder.layout.altText = imageItem.altText
        // Badge visibility and text come straight from the model on every bind, so a reused row
        // never keeps the previous item's badge.
        viewHolder.layout.badgeVisibility = imageItem.badge.visibility
        viewHolder.layout.badgeText = imageItem.badge.text
        val aspectRatio = formatAspectRatio(imageItem)

        if (aspectRatio == viewHolder.layout.imageView.dimensionRatio()) {
            // A measured width of 0 means the row has not been laid out, so the width read in
            // bindImage would not yet be usable.
            if (viewHolder.layout.measuredWidth != 0) {
                bindImage(viewHolder.layout, imageItem)
            } else {
                bindWhenLaidOut(viewHolder.layout, imageItem)
            }
        } else {
            // Setting a different ratio triggers a relayout, so loading must wait for the new
            // width.
            viewHolder.layout.updateImageDimensionRatio(aspectRatio)
            bindWhenLaidOut(viewHolder.layout, imageItem)
        }
    }

    /**
     * Gives "2.0f" for an aspect ratio of 2.0 and "1.78f" when the ratio is null. This text is
     * compared as a string with the view's current dimensionRatio.
     */
    private fun formatAspectRatio(imageItem: ImageCellViewModel<Intent>) = imageItem.image.aspectRatio?.let { "${it}f" } ?: "1.78f"

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ImageItemViewHolder<*>) {
            viewHolder.unbind()
            // Prevents a deferred load from firing for the old model after this view is reused.
            pendingLayoutLoads.remove(viewHolder.layout)?.dispose()
            // Resource 0 clears the image so stale content is not shown while the next load runs.
            viewHolder.layout.imageView.setImageResource(0)
        }
    }

    private fun bindWhenLaidOut(layout: ImageLayout, imageItem: ImageCellViewModel<Intent>) {
        // Disposes any wait left from an earlier bind of the same layout.
        pendingLayoutLoads.remove(layout)?.dispose()
        pendingLayoutLoads[layout] = RxView.layoutChanges(layout.imageView).take(1).subscribe {
            pendingLayoutLoads.remove(layout)
            bindImage(layout, imageItem)
        }
    }

    private fun bindImage(layout: ImageLayout, model: ImageCellViewModel<Intent>) {
        val width = layout.imageView.width
        imageLoader?.loadImage(layout.imageView, model.getImageUri(model.image.url, width), ColorResLoadState(layout.context, R.color.cubit_bbc_stone_light, model.getThumbnailUri(model.image.url)), model.image.circular)
    }

    /**
     * Requires the image view's layout params to be ConstraintLayout.LayoutParams; any other type
     * makes the cast throw.
     */
    private fun ImageView.dimensionRatio() = (this.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio
}
