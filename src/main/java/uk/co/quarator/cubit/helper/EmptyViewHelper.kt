/*
 * Coordinates a placeholder with a content or error view. setViews hides both and asks the handler
 * to fade the placeholder in after 200 ms. loadComplete or loadError cancels that pending fade
 * and, on the target view's next post, either cross-fades from a visible placeholder or swaps
 * visibility at once. contentLoaded becomes true only when a content load finishes; after that,
 * setViews and loadComplete do nothing, but loadError still runs. As a LifecycleObserver, onPause
 * drops any pending fade-in.
 */
package uk.co.quarator.cubit.helper

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.view.View
import androidx.annotation.UiThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class EmptyViewHelper : LifecycleObserver {

    /**
     * Created with no explicit Looper, so it is bound to the looper of the thread that constructs
     * the helper.
     */
    private val handler = Handler()

    private var contentLoaded = false

    fun loadComplete(placeholderView: View, contentView: View) {
        if (!contentLoaded) {
            cancelPendingCallbacks()
            // contentLoaded is only set inside the posted block, so two calls made before it runs
            // both post a finish.
            contentView.post {
                finishLoadComplete(placeholderView, this, contentView)
            }
        }
    }

    fun loadError(placeholderView: View, errorView: View) {
        cancelPendingCallbacks()
        errorView.post {
            finishLoadError(placeholderView, this, errorView)
        }
    }

    fun setViews(placeholderView: View, contentView: View) {
        if (!contentLoaded) {
            // A load that completes within 200 ms cancels this, so the placeholder never appears
            // and finish takes the instant swap path.
            handler.postDelayed({
               fadeInDelayed(this, placeholderView)
            }, 200)
            placeholderView.makeInvisible()
            contentView.makeInvisible()
        }
    }

    fun cancelPendingCallbacks() {
        // A null token removes every callback and message queued on this handler.
        handler.removeCallbacksAndMessages(null)
    }

    @UiThread
    fun fadeInView(v: View) {
        v.alpha = 0f
        v.showView()
        // Clearing the listener matters because a view's animator is reused, and a fade-out
        // listener left on it would hide the view when this fade ends.
        v.animate().alpha(1f).setDuration(200).setListener(null)
    }

    @UiThread
    fun fadeOutView(v: View) {
        v.animate().alpha(0f).setDuration(200).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                v.hideView()
            }
        })
    }

    @UiThread
    fun swapViews(outView: View, inView: View) {
        outView.visibility = View.GONE
        inView.visibility = View.VISIBLE
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        cancelPendingCallbacks()
    }

    fun View.hideView() {
        visibility = View.GONE
    }

    fun View.makeInvisible() {
        visibility = View.INVISIBLE
    }

    fun View.showView() {
        visibility = View.VISIBLE
    }

    companion object {
        private fun finishLoadComplete(
            placeholderView: View,
            emptyViewHelper: EmptyViewHelper,
            contentView: View
        ) {
            // A placeholder that is still INVISIBLE, because its delayed fade-in never ran, gets
            // an instant swap instead of a cross-fade.
            if (placeholderView.visibility == View.VISIBLE) {
                emptyViewHelper.apply {
                    fadeInView(contentView)
                    fadeOutView(placeholderView)
                }
            } else {
                emptyViewHelper.swapViews(placeholderView, contentView)
            }
            emptyViewHelper.contentLoaded = true
        }

        private fun finishLoadError(
            placeholderView: View,
            emptyViewHelper: EmptyViewHelper,
            errorView: View
        ) {
            if (placeholderView.visibility == View.VISIBLE) {
                emptyViewHelper.apply {
                    fadeInView(errorView)
                    fadeOutView(placeholderView)
                }
            } else {
                emptyViewHelper.swapViews(placeholderView, errorView)
            }
        }

        private fun fadeInDelayed(
            emptyViewHelper: EmptyViewHelper,
            placeholderView: View
        ) {
            emptyViewHelper.fadeInView(placeholderView)
        }
    }
}
