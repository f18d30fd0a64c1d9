/*
 * Loads the image at a URL with Picasso on an RxJava io thread and hands the bitmap to the
 * callback on the Android main thread. An empty URL is dropped by the filter, so neither the
 * callback nor the error logger runs. Errors reaching the subscriber are only logged at debug
 * level, and the callback is not told about them.
 */
package bbc.mobile.news.v3.smp.workaround;

import android.content.Context;
import android.graphics.Bitmap;

import bbc.mobile.news.v3.common.util.BBCLog;

import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import uk.co.quarator.smpan.ui.placeholder.ArtworkFetcher;

/**
 * Fetches artwork images to display in the placeholder
 */

public class PicassoArtworkFetcher implements ArtworkFetcher {
    public static final String TAG = PicassoArtworkFetcher.class.getSimpleName();

    private final Context context;

    public PicassoArtworkFetcher(Context context) {
        this.context = context;
    }

    private boolean isNonEmpty(String string) {
        return string != null && string.length() > 0;
    }

    @Override
    public void fetchArtworkImage(String url, final ArtworkFetcher.Callback displayCallback) {

        Observable.just(url)
                .filter(imageUrl ->isNonEmpty(imageUrl))
                .map(imageUrl ->loadBitmap(imageUrl))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap ->displayCallback.onImageFetched(bitmap),
                        error ->BBCLog.d(TAG, "Failed to fetch artwork.  Error was: "+error.getMessage()));
    }

    private Bitmap loadBitmap(String url) {
        try {
            // Picasso's get() blocks until the image is loaded, which is why the chain subscribes
            // on Schedulers.io rather than running on the caller's thread.
            return Picasso.with(context).load(url).get();
        } catch (IOException e) {
            // On IOException this returns null, and RxJava 2's map does not accept a null result,
            // so that case ends in the error logger instead of the callback.
            return null;
        }
    }

    @Override
    public Bitmap getDefaultImage() {
        // There is no default artwork, so this always returns null.
        return null;
    }

}
