/*
 * Scroll-direction callbacks for a RecyclerView, plus a lookup of the child nearest the vertical
 * centre of a LinearLayoutManager. The scroll helpers debounce RxBinding scroll events and switch
 * to the main thread before calling back. Each returns a Disposable that the caller must dispose
 * to stop listening.
 */
package uk.co.quarator.chrysalis.videowall.ui.util

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding3.recyclerview.scrollEvents
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Debounce waits for a 200 ms pause in scrolling, so only the last event's dy decides; positive dy
 * means scrolling toward later items. Errors are only logged.
 */
fun RecyclerView.doOnScrolledDown(onScrolledDown: () -> Unit): Disposable =
        scrollEvents()
            .debounce(200L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    { if (it.dy > 0) onScrolledDown() },
                    { Timber.e(it) }
            )

/**
 * This uses the same pipeline as doOnScrolledDown, but fires only when the last debounced event
 * has a negative dy.
 */
fun RecyclerView.doOnScrolledUp(onScrolledUp: () -> Unit): Disposable =
        scrollEvents()
            .debounce(200L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                    { if (it.dy < 0) onScrolledUp() },
                    { Timber.e(it) }
            )


/**
 * Tries to find the view that's most centered on screen and returns its position
 * otherwise returns -1
 */
fun LinearLayoutManager.findCenterPosition(): Int {
        return OrientationHelper.createVerticalHelper(this).run {
            if (childCount == 0)
                return@run RecyclerView.NO_POSITION

            // Pixel centre of the space between the paddings: for example, padding 40 and space
            // 1000 give 540.
            val center = startAfterPadding + totalSpace / 2

            var minDistance = Integer.MAX_VALUE
            var closestToCenterView: View? = null

            (0 until childCount).forEach {
                val child = getChildAt(it)
                val childCenter = getDecoratedStart(child) + getDecoratedMeasurement(child) / 2
                val distance = Math.abs(childCenter - center)

                if (distance < minDistance) {
                    minDistance = distance
                    closestToCenterView = child
                }
            }

            closestToCenterView?.let { getPosition(it) } ?: -1
        }
    }
