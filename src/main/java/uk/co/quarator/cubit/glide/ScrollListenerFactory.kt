/*
 * Contract for building a RecyclerView scroll listener from Glide's request manager, its preload
 * model and size providers, and the given maxPreload count.
 */
package uk.co.quarator.cubit.glide

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestManager

interface ScrollListenerFactory<T> {
    fun newInstance(
        requestManager: RequestManager,
        preloadModelProvider: ListPreloader.PreloadModelProvider<T>,
        preloadDimensionProvider: ListPreloader.PreloadSizeProvider<T>,
        maxPreload: Int
    ): RecyclerView.OnScrollListener
}
