/*
 * Plugs view capture into Glide as a model loader. The nested factory builds a loader, and each
 * request for a ViewHolder gets a ViewBitmapFetcher that shares this loader's single capturer.
 */
package uk.co.quarator.cubit.glide

import android.graphics.Bitmap
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.signature.ObjectKey
import uk.co.quarator.cubit.glide.model.ViewHolder

class GlideViewBitmapLoader : ModelLoader<ViewHolder, Bitmap> {
    class Factory : ModelLoaderFactory<ViewHolder, Bitmap> {
        override fun build(multiModelLoaderFactory: MultiModelLoaderFactory): GlideViewBitmapLoader {
            return GlideViewBitmapLoader()
        }

        override fun teardown() {}
    }

    private val viewBitmapCapturer = ViewBitmapCapturer()

    override fun buildLoadData(
        model: ViewHolder,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<Bitmap> {
        // Keyed on the holder's id alone, so two holders with the same id share one cached result
        // whatever their views.
        return ModelLoader.LoadData(
            ObjectKey(model.id),
            ViewBitmapFetcher(model, viewBitmapCapturer, width, height)
        )
    }

    /**
     * Accepts every ViewHolder; a missing view fails later in the fetcher.
     */
    override fun handles(model: ViewHolder): Boolean {
        return true
    }
}
