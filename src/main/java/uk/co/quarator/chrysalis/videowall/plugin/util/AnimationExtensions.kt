/*
 * Animates a view in a quick pulse and runs a callback when it ends, and adds an end callback to
 * Lottie animations. The pulse plays two 50 ms scale sets in sequence, scaling to 1.2 and then
 * back to 1.0.
 */
package uk.co.quarator.chrysalis.videowall.plugin.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import com.airbnb.lottie.LottieAnimationView

fun View.animatePulse(onFinish: () -> Unit) {

    // scale up
    val scaleUpValue = 1.2f
    // Each animator has a single target value, so it starts from the view's current scale.
    val set1 = createScaleAnimatorSet(this, scaleUpValue, 50L)

    // scale down
    val scaleDownValue = 1.0f
    val set2 = createScaleAnimatorSet(this, scaleDownValue, 50L)

    // animate scale up/down
    val wholeSet = AnimatorSet()
    // Scaling back down starts only after scaling up ends, so the whole pulse takes about 100 ms.
    wholeSet.play(set1).before(set2)

    wholeSet.addListener(object : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) {
        }

        // Android also calls this after a cancel, so onFinish runs whether the pulse completes or
        // is cancelled.
        override fun onAnimationEnd(animator: Animator) {
            onFinish()
        }

        override fun onAnimationCancel(animator: Animator) {
        }


        override fun onAnimationStart(animator: Animator) {
        }
    })

    wholeSet.start()
}


private fun createScaleAnimatorSet(view: View, scaleValue: Float, duration: Long): AnimatorSet {
    val set = AnimatorSet()

    val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, scaleValue)
    scaleX.duration = duration

    val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, scaleValue)
    scaleY.duration = duration

    // X and Y scale at the same time, so the view keeps its proportions.
    set.play(scaleX).with(scaleY)

    return set
}

fun LottieAnimationView.doOnFinish(onFinish: () -> Unit) {
    // Each call adds a new listener that is never removed, so calling this twice makes onFinish
    // run twice on each end.
    this.addAnimatorListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator?) {
            super.onAnimationEnd(animation)
            onFinish()
        }
    })
}
