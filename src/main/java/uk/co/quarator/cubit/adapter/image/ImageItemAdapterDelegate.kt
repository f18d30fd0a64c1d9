/*
 * Adapter delegate for ImageItem rows. It builds holders whose clicks come from RxView, and on
 * bind it fills the caption, alt text and badge before loading the image. The load is put off
 * until the next layout pass when the aspect ratio changes or the view has no width yet, so a
 * width-dependent URI gets a real width. On recycling it disposes the click subscription and
 * clears the drawable.
 */
package uk.co.quarator.cubit.adapter.image

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observer

import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.adapter.R
import uk.co.quarator.cubit.adapter.util.ColorResLoadState
import uk.co.quarator.cubit.view.image.ImageLayout

class ImageItemAdapterDelegate<Intent>(
    private val imageLoader: ImageLoader<Diffable>? = null,
    private val intents: Observer<Intent>
) : AbsListItemAdapterDelegate<ImageItem<Intent>, Diffable, ImageItemViewHolder<Intent>>() {

    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int) = item is ImageItem<*>

    @SuppressLint("VisibleForTests")
    override fun onCreateViewHolder(parent: ViewGroup): ImageItemViewHolder<Intent> {
        val layout = ImageLayout(parent.context)
        return ImageItemViewHolder(layout) { listenTo ->
            RxView.clicks(listenTo)
        }
    }

    @SuppressLint("VisibleForTests")
    override fun onBindViewHolder(imageItem: ImageItem<Intent>, viewHolder: ImageItemViewHolder<Intent>, payloads: MutableList<Any>) {
        viewHolder.bind(imageItem, intents)

        viewHolder.layout.apply {
            setCaptionText(imageItem.caption)
            setAltText(imageItem.altText)
            setBadgeVisibility(imageItem.badge.visibility)
            setBadgeText(imageItem.badge.text)

            // The string format matches the layout params value, so an unchanged ratio compares
            // equal and needs no relayout.
            val currentDimensionRatio = dimensionRatio(imageItem)
            if (currentDimensionRatio != dimensionRatio(imageView)) {
                // A new ratio changes the view's size, so the current width is stale and loading
                // waits for the relayout.
                updateImageDimensionRatio(currentDimensionRatio)
                loadImageOnLayoutChange(this, imageItem)
            } else if (measuredWidth != 0) {
                loadImage(this, imageItem)
            } else {
                // The view is not measured yet, so loading waits until its first layout.
                loadImageOnLayoutChange(this, imageItem)
            }
        }
    }

    private fun dimensionRatio(imageItem: ImageItem<*>): String {
        // An aspect ratio of 1.5 gives "1.5f", and a missing ratio falls back to the default.
        return imageItem.image.aspectRatio?.let { "${it.toFloat()}f" } ?: DEFAULT_DIMENSION_RATIO
    }

    private fun dimensionRatio(imageView: ImageView): String {
        // Assumes the image view sits in a ConstraintLayout; any other layout params type fails
        // this cast.
        return (imageView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio
    }

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is ImageItemViewHolder<*>) {
            viewHolder.unbind()
            // Clears the old picture so a reused row does not show the previous item's image while
            // the next one loads.
            viewHolder.layout.imageView.setImageResource(0)
        }
    }

    @SuppressLint("CheckResult")
    private fun loadImageOnLayoutChange(layout: ImageLayout, imageItem: ImageItem<*>) {
        // take(1) loads once, on the first layout change, and then the stream completes.
        RxView.layoutChanges(layout.imageView)
            .take(1)
            .subscribe { loadImage(layout, imageItem) }
    }

    private fun loadImage(layout: ImageLayout, imageItem: ImageItem<*>) {
        // A width is passed only when the image asks for one; otherwise null leaves sizing to
        // getImageUri.
        val imageWidth = if (imageItem.image.expectsWidth) layout.imageView.width else null
        imageLoader?.loadImage(
            layout.imageView,
            imageItem.getImageUri(imageItem.image.url, imageWidth),
            ColorResLoadState(layout.context, R.color.cubit_bbc_stone_light, imageItem.getThumbnailUri(imageItem.image.url)),
            imageItem.image.circular
        )
    }

    companion object {
        private const val DEFAULT_DIMENSION_RATIO = "1.78f"
    }
}
