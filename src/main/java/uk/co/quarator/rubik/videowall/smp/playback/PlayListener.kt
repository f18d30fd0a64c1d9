/*
 * Runs a play action only when the countdown animation ends without having been cancelled, then
 * detaches itself from the animator.
 */
package uk.co.quarator.rubik.videowall.smp.playback

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import uk.co.quarator.rubik.videowall.util.makeGone

class PlayListener(private val view: View, private val playAction: () -> Unit) : AnimatorListenerAdapter() {

    private var cancelled = false

    /**
     * Android calls cancel before end, so this flag makes the following onAnimationEnd skip the
     * action.
     */
    override fun onAnimationCancel(animation: Animator?) {
        cancelled = true
    }

    override fun onAnimationEnd(animation: Animator?) {
        if (!cancelled) {
            view.makeGone()
            playAction.invoke()
        }
        // Removed on every end, cancelled or not, so each countdown run has its own listener.
        animation?.removeListener(this)
    }

    override fun onAnimationStart(animation: Animator?) {
        cancelled = false
    }
}
