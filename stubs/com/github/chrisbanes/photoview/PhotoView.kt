// Stand-in for PhotoView 2 (com.github.chrisbanes:PhotoView, not served by any registry): own code, an
// ImageView that zooms with a pinch (1x to 3x), pans with a drag while zoomed and fits again on a double tap.
// A single tap is still a click.
package com.github.chrisbanes.photoview

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val zoomMatrix = Matrix()
    private var scale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val factor = (scale * detector.scaleFactor).coerceIn(1f, MAX_SCALE) / scale
            scale *= factor
            zoom { postScale(factor, factor, detector.focusX, detector.focusY) }
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scale > 1f) zoom { postTranslate(-distanceX, -distanceY) }
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            scale = 1f
            scaleType = ScaleType.FIT_CENTER
            return true
        }

        override fun onSingleTapConfirmed(e: MotionEvent) = performClick()
    })

    /** Starts from the fitted image the first time, then keeps applying the gestures to it. */
    private fun zoom(change: Matrix.() -> Unit) {
        if (scaleType != ScaleType.MATRIX) {
            zoomMatrix.set(imageMatrix)
            scaleType = ScaleType.MATRIX
        }
        zoomMatrix.change()
        imageMatrix = zoomMatrix
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        return true
    }

    private companion object {
        const val MAX_SCALE = 3f
    }
}
