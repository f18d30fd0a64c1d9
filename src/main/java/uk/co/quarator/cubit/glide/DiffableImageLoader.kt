/*
 * Preloads thumbnails for a list of Diffable items on top of GlideImageLoader. setItems stores the
 * current list. The preloader then calls getPreloadItems for each adapter position and
 * getPreloadRequestBuilder for each item returned.
 */
package uk.co.quarator.cubit.glide

import android.content.Context
import com.bumptech.glide.RequestBuilder
import uk.co.quarator.cubit.adapter.Diffable
import uk.co.quarator.cubit.adapter.card.content.ContentCard
import uk.co.quarator.cubit.adapter.image.ImageItem
import uk.co.quarator.cubit.glide.model.Thumbnail
import kotlin.collections.emptyList

class DiffableImageLoader(context: Context,
                          thumbnailWidth: Int,
                          scrollListenerFactory: ScrollListenerFactory<Diffable> = DefaultScrollListenerFactory())
    : GlideImageLoader<Diffable>(context, thumbnailWidth, scrollListenerFactory) {

    private var items: List<Diffable> = emptyList()

    /**
     * Only image items and content cards are preloaded, one item per position. Once the list is
     * non-empty, position must be a valid index.
     */
    override fun getPreloadItems(position: Int): List<Diffable> {
        if (items.isEmpty()) return emptyList()
        val item = items[position]
        return when (item) {
            is ImageItem<*>,
            is ContentCard<*>
            -> items.subList(position, position + 1)
            else -> emptyList()
        }

    }

    override fun setItems(items: List<Diffable>) {
        this.items = items
    }

    override fun getPreloadRequestBuilder(item: Diffable): RequestBuilder<*>? {
        // A content card without an image yields null, and a null URL means no request is built
        // for that item.
        val thumbnailUrl: String? = when (item) {
            is ImageItem<*> -> item.getThumbnailUri(item.image.url)
            is ContentCard<*> -> if (item.image != null) item.getThumbnailUri(item.image!!.url) else null
            else -> null
        }
        // Wrapping the URL in Thumbnail sends it through the shared thumbnailRequest with its size
        // and cross-fade.
        return thumbnailUrl?.let { thumbnailRequest.load(Thumbnail(thumbnailUrl)) }
    }
}
