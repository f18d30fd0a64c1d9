/*
 * Supplies the RecyclerView scroll listener used for preloading. It is a Glide
 * RecyclerViewPreloader that, as the list scrolls, asks the model provider for items ahead and
 * starts up to maxPreload of their requests at sizes taken from the size provider.
 */
package uk.co.quarator.cubit.glide

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestManager
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader

internal class DefaultScrollListenerFactory<T> : ScrollListenerFactory<T> {
    override fun newInstance(requestManager: RequestManager,
                             preloadModelProvider: ListPreloader.PreloadModelProvider<T>,
                             preloadDimensionProvider: ListPreloader.PreloadSizeProvider<T>,
                             maxPreload: Int): RecyclerView.OnScrollListener {
        return RecyclerViewPreloader(requestManager, preloadModelProvider, preloadDimensionProvider, maxPreload)

    }
}
