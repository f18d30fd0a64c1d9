/*
 * Glide calls registerComponents while setting itself up, and this module adds two model loaders
 * there.
 */
package uk.co.quarator.cubit.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule
import java.io.InputStream
import uk.co.quarator.cubit.glide.model.Thumbnail
import uk.co.quarator.cubit.glide.model.ViewHolder

/**
 * Registers the thumbnail and view-capture models that the cubit loaders request.
 */
@GlideModule
class CubitAppGlideModule : AppGlideModule() {
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // Thumbnail models are loaded as input streams through GlideUrlLoader.
        registry.append(Thumbnail::class.java, InputStream::class.java, GlideUrlLoader.Factory())
        // ViewHolder models are turned straight into a Bitmap through GlideViewBitmapLoader.
        registry.append(ViewHolder::class.java, Bitmap::class.java, GlideViewBitmapLoader.Factory())
    }
}
