/*
 * Loads an image by URL into a view, applying an animation resource.
 */
package uk.co.quarator.cubit.view.videoPackage.helper

import android.widget.ImageView
import androidx.annotation.AnimRes

interface ImageSwitcherLoader {
    fun loadImage(@AnimRes anim: Int, imageView: ImageView, url: String)
}
