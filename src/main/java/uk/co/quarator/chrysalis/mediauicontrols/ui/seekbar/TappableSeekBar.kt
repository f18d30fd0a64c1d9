/*
 * Seek bar that starts a drag only when the touch goes down on the thumb; touches elsewhere on the
 * track never reach the AppCompatSeekBar handling, so the progress stays put.
 */
package uk.co.quarator.chrysalis.mediauicontrols.ui.seekbar

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.appcompat.widget.AppCompatSeekBar

class TappableSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSeekBar(
    context,
    attrs,
    defStyleAttr
) {

    private var tracking = false
    private lateinit var thumbHandle: Drawable

    /**
     * Returns true in every case, so the view keeps receiving the rest of a gesture even when it
     * ignored the down event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (isOnThumb(event)) {
                    tracking = true
                    super.onTouchEvent(event)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (tracking) {
                    super.onTouchEvent(event)
                }
            }
            MotionEvent.ACTION_UP -> {
                // A release over the thumb is passed on even when no drag was tracked.
                if (isOnThumb(event) || tracking) {
                    super.onTouchEvent(event)
                }
                tracking = false
            }
            MotionEvent.ACTION_CANCEL -> {
                super.onTouchEvent(event)
                tracking = false
            }
            else -> super.onTouchEvent(event)
        }

        return true
    }

    override fun setThumb(thumb: Drawable) {
        super.setThumb(thumb)
        thumbHandle = thumb
    }

    /**
     * Maps the touch into the thumb drawable's coordinates, e.g. x=100, paddingLeft=16,
     * thumbOffset=8 gives 92; setThumb must have run first, since thumbHandle is lateinit.
     */
    private fun isOnThumb(motionEvent: MotionEvent): Boolean =
        thumbHandle.bounds.contains(
            (motionEvent.x - paddingLeft + thumbOffset).toInt(),
            (motionEvent.y - paddingTop).toInt()
        )
}
