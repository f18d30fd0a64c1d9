package uk.co.quarator.cubit.view.videoPackage.helper

import android.widget.ImageView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import uk.co.quarator.cubit.view.R

/**
 * Cycles through urls every 4 s by crossfading between two stacked views. urls must not be empty,
 * because start() reads urls[0].
 */
internal class ImageTransitionHandler(
    private val imageView1: ImageView,
    private val imageview2: ImageView,
    private val imageLoader: ImageSwitcherLoader,
    private val urls: List<String>
) {

    private val disposables = CompositeDisposable()
    /**
     * visibleView and hiddenView trade roles after each crossfade.
     */
    private var visibleView = imageView1
    private var hiddenView = imageview2

    fun start() {
        visibleView.alpha = 1f
        hiddenView.alpha = 0f

        imageLoader.loadImage(R.anim.vod_animation, visibleView, urls[0])

        // Drops any earlier timer, so calling start() twice never runs two cycles.
        disposables.clear()
        // Emits the indices 0 to urls.size - 1, the first one at once and then one every 4 s.
        // After the last index the sequence wraps to 0. Results are observed on the main thread because
        // views are touched.
        disposables.add(
            Observable.interval(0, 4000, TimeUnit.MILLISECONDS)
                .map { it % urls.size }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The very first tick matches the image already loaded above
                    if (skipNextTick) {
                        skipNextTick = false
                    } else {
                        imageLoader.loadImage(R.anim.vod_animation, hiddenView, urls[it.toInt()])
                        // The next image always loads into the view that is hidden after the swap.
                        hiddenView.crossfadeWith(visibleView, this::swap)
                    }
                }
        )
    }

    private fun swap() {
        val oldHidden = hiddenView
        hiddenView = visibleView
        visibleView = oldHidden
    }

    /**
     * This is set only once, so a second start() loads urls[0] and does not skip the first tick.
     */
    private var skipNextTick = true

    fun stop() {
        imageView1.clearAnimation()
        imageview2.clearAnimation()
        disposables.clear()
    }
}
