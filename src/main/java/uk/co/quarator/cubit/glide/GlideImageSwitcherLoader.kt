/*
 * Loads a URL into an ImageView centre-cropped and caches the transformed resource on disk.
 * Through AlwaysTransitionFactory it plays the given animation on every first load, including
 * memory-cache hits. clearOnDetach lets Glide clear the request when the view leaves the window.
 */
package uk.co.quarator.cubit.glide

import android.widget.ImageView
import androidx.annotation.AnimRes
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.load.engine.DiskCacheStrategy
import uk.co.quarator.cubit.view.videoPackage.helper.ImageSwitcherLoader

class GlideImageSwitcherLoader : ImageSwitcherLoader {

    override fun loadImage(@AnimRes anim: Int, imageView: ImageView, url: String) {
        GlideApp.with(imageView.context)
                .load(url)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transition(GenericTransitionOptions.with(AlwaysTransitionFactory(anim)))
                .into(imageView)
                .clearOnDetach()
    }
}
