/*
 * Cross-fades one image view in and another out over the same 500 ms.
 */
package uk.co.quarator.cubit.view.videoPackage.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.ImageView

fun ImageView.crossfadeWith(other: ImageView, onFinish: () -> Unit = {}) {
    alpha = 0f
    visibility = View.VISIBLE
    // Clearing the listener stops one left by an earlier crossfade from firing on this view.
    animate().alpha(1f).setDuration(500).setListener(null)

    other.animate().alpha(0f).setDuration(500).setListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            other.visibility = View.GONE
            onFinish()
        }
    })
}
