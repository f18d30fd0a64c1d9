/*
 * Builds a Glide view-animation transition from an animation resource, ignoring where the image
 * came from.
 */
package uk.co.quarator.cubit.glide

import android.graphics.drawable.Drawable
import androidx.annotation.AnimRes
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.transition.TransitionFactory
import com.bumptech.glide.request.transition.ViewAnimationFactory

class AlwaysTransitionFactory(@AnimRes private val animation: Int) : TransitionFactory<Drawable> {
    override fun build(dataSource: DataSource?, isFirstResource: Boolean): Transition<Drawable> {
        val defaultTransitionFactory = ViewAnimationFactory<Drawable>(animation)
        // Passing REMOTE instead of the real source gets past the ViewAnimationFactory rule that
        // skips animation for memory-cache loads. isFirstResource still passes through, so later
        // resources get no animation.
        return defaultTransitionFactory.build(DataSource.REMOTE, isFirstResource)
    }
}
