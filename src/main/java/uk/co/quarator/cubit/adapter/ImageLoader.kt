package uk.co.quarator.cubit.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * T is the adapter's item type, passed in through setItems.
 */
interface ImageLoader<T> {

    /**
     * Where the image is loaded
     */
    fun loadImage(imageView: ImageView, url: String, loadState: LoadState, circular: Boolean = false, animateThumbnail: Boolean = true)

    /**
     * Adapter has new data in its list
     */
    fun setItems(items: List<T>)

    /**
     * Optional scroll listener for a RecyclerView, e.g. to preload images
     */
    fun preloadOnScrollListener(): RecyclerView.OnScrollListener?

    interface LoadState {
        val placeholder: Drawable
        // May return null; the placeholder, by contrast, must always be supplied.
        val thumbnailUrl: String?
    }
}
