/*
 * Glide data fetcher that captures the held view through the shared capturer and delivers it
 * scaled to the requested size. The bitmap arrives asynchronously after a layout pass, so cancel
 * only sets a flag that loadData's callback checks.
 */
package uk.co.quarator.cubit.glide

import android.graphics.Bitmap
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import uk.co.quarator.cubit.glide.model.ViewHolder

class ViewBitmapFetcher(
    private val viewHolder: ViewHolder,
    private val viewBitmapCapturer: ViewBitmapCapturer,
    private val targetWidth: Int,
    private val targetHeight: Int
) : DataFetcher<Bitmap> {
    private var isCancelled = false

    private fun scale(unscaled: Bitmap, width: Int, height: Int): Bitmap {
        // Integer.MIN_VALUE keeps the bitmap's own dimension
        val actualWidth = width.takeUnless { it == Integer.MIN_VALUE } ?: unscaled.width
        val actualHeight = height.takeUnless { it == Integer.MIN_VALUE } ?: unscaled.height
        // For example, a 400x300 capture requested at width 200 and height Integer.MIN_VALUE
        // becomes 200x300. When the sizes already match, createScaledBitmap may return the source
        // itself, so only a distinct source is recycled.
        return Bitmap.createScaledBitmap(unscaled, actualWidth, actualHeight, true).also {
            if (unscaled != it) unscaled.recycle()
        }
    }

    override fun cancel() {
        isCancelled = true
    }

    override fun cleanup() {
        // Clears the shared holder's reference, so any later fetch for this same ViewHolder gets a
        // null view and fails with GlideViewCaptureException.
        viewHolder.viewReference.clear()
    }

    override fun getDataClass(): Class<Bitmap> {
        return Bitmap::class.java
    }

    override fun getDataSource(): DataSource {
        return DataSource.LOCAL
    }

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in Bitmap>) {
        viewBitmapCapturer.capture(viewHolder.viewReference.get()) {
            // Once cancelled, neither onDataReady nor onLoadFailed is called.
            if (!isCancelled) {
                if (it != null) {
                    callback.onDataReady(scale(it, targetWidth, targetHeight))
                } else {
                    callback.onLoadFailed(GlideViewCaptureException("View could not be captured"))
                }
            }
        }
    }
}
