/*
 * Base class that loads images into ImageViews with Glide and plugs into list preloading. Two
 * prebuilt thumbnail requests share disk caching of source data, fit-centre and a square override
 * of thumbnailWidth, and differ only in the cross-fade. loadImage builds the main request,
 * attaches one of those thumbnail requests when a thumbnail URL is given, and records the view
 * with the size provider that preloadOnScrollListener hands to the scroll listener. The base
 * preload hooks return nothing, so subclasses decide what gets preloaded.
 */
package uk.co.quarator.cubit.glide

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.ListPreloader
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.util.ViewPreloadSizeProvider
import uk.co.quarator.cubit.adapter.ImageLoader
import uk.co.quarator.cubit.glide.model.Thumbnail

abstract class GlideImageLoader<T>(private val context: Context,
                                   thumbnailWidth: Int,
                                   private val scrollListenerFactory: ScrollListenerFactory<T>)
    : ListPreloader.PreloadModelProvider<T>, ImageLoader<T> {

    /**
     * Takes its preload size from the views passed to loadImage through setView.
     */
    private var viewPreloadSizeProvider: ViewPreloadSizeProvider<T> = ViewPreloadSizeProvider()

    /**
     * Public so subclasses can build preload requests from it, which means preloaded thumbnails
     * use the same options as displayed ones.
     */
    val thumbnailRequest: GlideRequest<Drawable> = GlideApp.with(context)
            .asDrawable()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .fitCenter()
            .override(thumbnailWidth)
            .transition(DrawableTransitionOptions.withCrossFade())

    private val noTransitionThumbnailRequest: GlideRequest<Drawable> = GlideApp.with(context)
            .asDrawable()
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .fitCenter()
            .override(thumbnailWidth)

    /**
     * Creates a new listener on each call. Every listener uses this loader as its model provider
     * and shares the one size provider, and preloads at most 4 items ahead.
     */
    override fun preloadOnScrollListener(): RecyclerView.OnScrollListener? {
        return scrollListenerFactory.newInstance(GlideApp.with(context), this, viewPreloadSizeProvider, MAX_ITEMS_TO_PRELOAD)
    }

    /**
     * Base defaults return no items and no request, so preloading does nothing unless a subclass
     * overrides both.
     */
    override fun getPreloadItems(position: Int): List<T> {
        return emptyList()
    }

    override fun getPreloadRequestBuilder(item: T & Any): RequestBuilder<*>? {
        return null
    }

    override fun loadImage(imageView: ImageView, url: String, loadState: ImageLoader.LoadState, circular: Boolean, animateThumbnail: Boolean) {
        val glideRequest: GlideRequest<Drawable>
        if (circular) {
            glideRequest = preloadCircularImage(imageView, url)
        } else {
            glideRequest = preloadImage(imageView, url, loadState.placeholder)
        }
        with(glideRequest) {
            when {
                // With no thumbnail URL this branch yields null, and the elvis below loads the
                // main request alone. In the other branches into returns a target, so the elvis is
                // not reached.
                loadState.thumbnailUrl == null -> null
                animateThumbnail -> thumbnail(thumbnailRequest.load(Thumbnail(loadState.thumbnailUrl ?: ""))).into(imageView)
                else -> thumbnail(noTransitionThumbnailRequest.load(Thumbnail(loadState.thumbnailUrl
                        ?: ""))).into(imageView)
            } ?: into(imageView)
        }
        // Registers the view so the size provider can take its dimensions for later preloads.
        viewPreloadSizeProvider.setView(imageView)
    }

    /**
     * Circular requests crop to a circle and set no placeholder, unlike preloadImage.
     */
    private fun preloadCircularImage(imageView: ImageView, url: String): GlideRequest<Drawable> {
        return GlideApp.with(imageView.context)
                .load(url)
                .fitCenter()
                .apply((RequestOptions.bitmapTransform(CircleCrop())))
    }

    private fun preloadImage(imageView: ImageView, url: String, placeholder: Drawable?): GlideRequest<Drawable> {
        return GlideApp.with(imageView.context)
                .load(url)
                .placeholder(placeholder)
                .fitCenter()
    }

    companion object {
        private const val MAX_ITEMS_TO_PRELOAD = 4
    }
}
