/*
 * Turns a view into a bitmap after its next layout. capture registers a one-shot layout listener
 * and requests layout. The listener then draws the view into a new RGB_565 bitmap and hands it to
 * the callback. A null view, or a null view in the layout event, reports null instead.
 */
package uk.co.quarator.cubit.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

class ViewBitmapCapturer {
    private fun View.doCaptureOnLayoutChange(callbackFunc: (Bitmap?) -> Unit) {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            // Sized from the view the listener was registered on
            private fun createBitmap(): Bitmap {
                return Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
            }

            private fun View.drawToBitmap(bitmap: Bitmap): Bitmap {
                draw(Canvas(bitmap))
                return bitmap
            }

            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                if (v != null) {
                    // Removed before drawing, so later layouts of the same view neither capture
                    // again nor call the callback a second time.
                    v.removeOnLayoutChangeListener(this)
                    callbackFunc(v.drawToBitmap(createBitmap()))
                } else callbackFunc(null)
            }
        })
        // Another layout is always requested so the capture does not wait on an unrelated
        // layout pass.
        requestLayout()
    }

    fun capture(view: View?, callbackFunc: (Bitmap?) -> Unit) {
        if (view != null) {
            view.doCaptureOnLayoutChange {
                callbackFunc(it)
            }
        } else callbackFunc(null)
    }
}
