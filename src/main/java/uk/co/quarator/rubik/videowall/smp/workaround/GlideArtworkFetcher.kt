/*
 * Loads placeholder artwork bitmaps through Glide for the player. fetchArtworkImage wraps the URL
 * in a one-item Observable, runs the blocking Glide load on the IO scheduler and hands the bitmap
 * to the callback on the main thread.
 */
package uk.co.quarator.rubik.videowall.smp.workaround

import android.content.Context
import android.graphics.Bitmap

import com.bumptech.glide.Glide

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

import uk.co.quarator.smpan.ui.placeholder.ArtworkFetcher

class GlideArtworkFetcher @Inject constructor(private val context: Context) : ArtworkFetcher {
    override fun fetchArtworkImage(url: String, callback: ArtworkFetcher.Callback) {
        // An empty URL is filtered out, so the stream completes without calling the callback at
        // all.
        Observable.just(url)
                .filter { it.isNotEmpty() }
                .map { getImage(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ artworkBitmap -> callback.onImageFetched(artworkBitmap) }, { onError(it) })
    }

    // Blocks until Glide has loaded the bitmap, so it must run off the main thread
    private fun getImage(url: String): Bitmap {
        return Glide.with(context)
                .asBitmap()
                .load(url)
                .submit()
                .get()
    }

    override fun getDefaultImage(): Bitmap? {
        return null
    }

    /**
     * Load failures are only logged at debug level; the callback is never invoked on this path.
     */
    private fun onError(e: Throwable) {
        Timber.d("Failed to fetch artwork: " + e.message)
    }
}
