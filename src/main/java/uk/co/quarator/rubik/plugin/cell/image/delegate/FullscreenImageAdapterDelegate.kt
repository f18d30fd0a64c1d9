/*
 * Binds image cell models into full-screen image rows of a RecyclerView: caption and alt text are
 * set at once, while the picture is loaded only once the image view's real width is known.
 * onBindViewHolder compares the model's aspect ratio string with the ratio already on the view. If
 * they match and the row has been measured, the image loads immediately. Otherwise the ratio is
 * updated and loading waits for the next layout change. Waiting subscriptions are kept per layout,
 * so a rebind or recycle can cancel the older one before it fires.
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
import uk.co.quarator.cubit.widget.FullScreenImageLayout
import uk.co.quarator.rubik.plugin.cell.image.FullscreenImageViewHolder
import uk.co.quarator.rubik.plugin.cell.image.model.ImageCellViewModel
import uk.co.quarator.rubik.plugin.util.ColorResLoadState

class FullscreenImageAdapterDelegate<Intent : Any>(
        private val imageLoader: ImageLoader<Diffable>? = null,
        private val intents: Observer<Intent>
) : AbsListItemAdapterDelegate<ImageCellViewModel<Intent>, Diffable, FullscreenImageViewHolder<Intent>>() {

    /**
     * Holds at most one pending first-layout subscription per layout. An entry lives from
     * bindWhenLaidOut until that layout change fires, the row is rebound, or it is recycled.
     */
    private val pendingLayoutLoads = mutableMapOf<FullScreenImageLayout, Disposable>()

    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int) = item is ImageCellViewModel<*>

    @SuppressLint("VisibleForTests")
    override fun onCreateViewHolder(parent: ViewGroup): FullscreenImageViewHolder<Intent> {
        val context = parent.context

        val layout = FullScreenImageLayout(context)

        return FullscreenImageViewHolder(layout, clickBinder = { RxView.clicks(it) })
    }

    @SuppressLint("VisibleForTests")
    override fun onBindViewHolder(imageItem: ImageCellViewModel<Intent>, viewHolder: FullscreenImageViewHolder<Intent>, payloads: MutableList<Any>) {
        viewHolder.bind(imageItem, intents)
        viewHolder.layout.setCaptionText(imageItem.caption)
        viewHolder.layout.setAltText(imageItem.altText)
        val aspectRatio = formatAspectRatio(imageItem)

        // A matching ratio together with a nonzero measured width means the current width already
        // suits this model. A width of 0 means the row has not been measured yet.
        if (aspectRatio == viewHolder.layout.imageView.dimensionRatio()) {
            if (viewHolder.layout.measuredWidth != 0) {
                bindImage(viewHolder.layout, imageItem)
            } else {
                bindWhenLaidOut(viewHolder.layout, imageItem)
            }
        } else {
            // A new ratio changes the view's size, so the width must be read after the next layout
            // pass rather than now.
            viewHolder.layout.updateImageDimensionRatio(aspectRatio)
            bindWhenLaidOut(viewHolder.layout, imageItem)
        }
    }

    private fun formatAspectRatio(imageItem: ImageCellViewModel<Intent>) = imageItem.image.aspectRatio?.let { "${it}f" } ?: "1.78f"

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is FullscreenImageViewHolder<*>) {
            viewHolder.unbind()
            // Disposing stops a pending load from later drawing the previous model's image into
            // the reused view.
            pendingLayoutLoads.remove(viewHolder.layout)?.dispose()
            viewHolder.layout.imageView.setImageResource(0)
        }
    }

    private fun bindWhenLaidOut(layout: FullScreenImageLayout, imageItem: ImageCellViewModel<Intent>) {
        // Cancels any earlier wait on this layout, so only the most recently bound model loads.
        pendingLayoutLoads.remove(layout)?.dispose()
        // take(1) reacts to the first layout change only. The handler removes its own entry before
        // loading.
        pendingLayoutLoads[layout] = RxView.layoutChanges(layout.imageView).take(1).subscribe {
            pendingLayoutLoads.remove(layout)
            bindImage(layout, imageItem)
        }
    }

    private fun bindImage(layout: FullScreenImageLayout, model: ImageCellViewModel<Intent>) {
        // The width is in pixels and lets getImageUri choose the image size. When imageLoader is
        // null, nothing is loaded.
        val width = layout.imageView.width
        imageLoader?.loadImage(layout.imageView, model.getImageUri(model.image.url, width), ColorResLoadState(layout.context, R.color.cubit_bbc_stone_light, model.getThumbnailUri(model.image.url)), model.image.circular)
    }

    private fun ImageView.dimensionRatio() = (this.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio
}
