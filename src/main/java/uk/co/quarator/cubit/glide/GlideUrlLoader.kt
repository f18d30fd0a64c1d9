/*
 * Lets Glide fetch Thumbnail models as InputStreams by turning each into a GlideUrl and delegating
 * to the loader Glide already has for GlideUrl. The Factory builds loaders on demand, and all of
 * them share one model cache.
 */
package uk.co.quarator.cubit.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader
import uk.co.quarator.cubit.glide.model.Thumbnail
import java.io.InputStream

class GlideUrlLoader(urlLoader: ModelLoader<GlideUrl, InputStream>, modelCache: ModelCache<Thumbnail, GlideUrl>) : BaseGlideUrlLoader<Thumbnail>(urlLoader, modelCache) {

    class Factory : ModelLoaderFactory<Thumbnail, InputStream> {

        /**
         * Holds up to 500 Thumbnail-to-GlideUrl mappings keyed with the requested size. Every
         * loader this factory builds shares it, so repeated loads reuse the GlideUrl.
         */
        private val modelCache = ModelCache<Thumbnail, GlideUrl>(500)

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Thumbnail, InputStream> {
            return GlideUrlLoader(multiFactory.build(GlideUrl::class.java, InputStream::class.java), modelCache)
        }

        override fun teardown() {
            // nothing to do
        }
    }

    override fun handles(model: Thumbnail): Boolean {
        return true
    }

    /**
     * Width, height and options are ignored, so the same URL is fetched whatever size is requested
     * and Glide resizes after decoding.
     */
    override fun getUrl(model: Thumbnail, width: Int, height: Int, options: Options): String? {
        return model.url
    }
}
