/*
 * Adapter delegate that shows ImageItem entries as FullScreenImageLayout views, passing clicks to
 * the intents observer through the view holder. On bind it sets the caption and alt text. It then
 * compares the item's aspect ratio string with the one already on the image view's
 * ConstraintLayout params. The image is loaded at once only when the ratio is unchanged and the
 * layout already has a width. Otherwise loading waits for the next layout change, so the width put
 * into the URL is the laid-out one. Recycling unbinds the holder and clears the image.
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
import uk.co.quarator.cubit.adapter.util.nonNull
import uk.co.quarator.cubit.widget.FullScreenImageLayout

class FullscreenImageAdapterDelegate<Intent>(private val imageLoader: ImageLoader<Diffable>? = null,
                                             private val intents: Observer<Intent>) :
        AbsListItemAdapterDelegate<ImageItem<Intent>, Diffable, FullscreenImageViewHolder<Intent>>() {

    /**
     * This matches every ImageItem implementation, not only FullscreenImageItem.
     */
    override fun isForViewType(item: Diffable, items: List<Diffable>, position: Int) = item is ImageItem<*>

    override fun onViewRecycled(viewHolder: RecyclerView.ViewHolder) {
        if (viewHolder is FullscreenImageViewHolder<*>) {
            viewHolder.unbind()
            // Resource 0 clears the drawable, so a reused view does not briefly show the previous
            // item's image.
            viewHolder.layout.imageView.setImageResource(0)
        }
    }

    @SuppressLint("VisibleForTests")
    override fun onCreateViewHolder(parent: ViewGroup): FullscreenImageViewHolder<Intent> {
        return FullscreenImageViewHolder(FullScreenImageLayout(parent.context), { RxView.clicks(it) })
    }

    @SuppressLint("VisibleForTests")
    override fun onBindViewHolder(imageItem: ImageItem<Intent>,
                                  viewHolder: FullscreenImageViewHolder<Intent>,
                                  payloads: MutableList<Any>) {
        viewHolder.bind(imageItem, intents)

        viewHolder.layout.apply {
            setCaptionText(imageItem.caption.nonNull())
            setAltText(imageItem.altText.nonNull())

            val newDimensionRatio = dimensionRatio(imageItem)
            val oldDimensionRatio = dimensionRatio(imageView)

            if (newDimensionRatio == oldDimensionRatio) {
                // A measured width of 0 means the view has not been laid out yet, so the URL would
                // get no usable width.
                if (measuredWidth != 0) {
                    loadImage(this, imageItem)
                } else {
                    loadImageOnLayoutChange(this, imageItem)
                }
            } else {
                // Setting a new ratio makes the view lay out again, so the load waits for that
                // layout change.
                updateImageDimensionRatio(newDimensionRatio)
                loadImageOnLayoutChange(this, imageItem)
            }
        }
    }

    private fun dimensionRatio(imageView: ImageView) =
            (imageView.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio

    @SuppressLint("CheckResult")
    private fun loadImageOnLayoutChange(layout: FullScreenImageLayout, imageItem: ImageItem<Intent>) {
        // take(1) ends the subscription after the first layout change, so each such call loads the
        // image once.
        RxView.layoutChanges(layout.imageView)
                .take(1)
                .subscribe({ loadImage(layout, imageItem) })
    }

    private fun loadImage(layout: FullScreenImageLayout, imageItem: ImageItem<Intent>) {
        // The width is put into the URL only when the image expects one. Meanwhile a stone colour
        // with the thumbnail URI is shown.
        imageLoader?.loadImage(imageView = layout.imageView,
                url = imageItem.getImageUri(imageItem.image.url, if (imageItem.image.expectsWidth) layout.imageView.width else null),
                defaultImageState = ColorResLoadState(layout.context, R.color.cubit_bbc_stone_light,
                        imageItem.getThumbnailUri(imageItem.image.url)),
                isCircular = imageItem.image.circular)
    }

    private fun dimensionRatio(imageItem: ImageItem<*>): String {
        // For example, aspectRatio "1.5" becomes "1.5f". A missing ratio gives the default. The
        // string is compared as text with the params' dimensionRatio.
        return imageItem.image.aspectRatio?.toFloat()?.let { "${it}f" } ?: DEFAULT_DIMENSION_RATIO
    }

    companion object {
        private const val DEFAULT_DIMENSION_RATIO = "1.78f"
    }
}
