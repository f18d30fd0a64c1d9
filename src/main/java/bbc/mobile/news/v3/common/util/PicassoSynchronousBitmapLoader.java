/*
 * Loads an image through Picasso synchronously and returns it as a Bitmap, or null when loading
 * fails with an IOException.
 */
package bbc.mobile.news.v3.common.util;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;

import java.io.IOException;

/**
 * {@link SynchronousBitmapLoader} implementation for {@link Picasso}.
 */
public class PicassoSynchronousBitmapLoader implements SynchronousBitmapLoader {
    private final Context context;

    public PicassoSynchronousBitmapLoader(Context context) {
        this.context = context;
    }

    @Nullable
    @Override
    public Bitmap load(String uri) {
        Bitmap bitmap = null;
        try {
            // get() blocks the calling thread until the image is fetched and decoded, instead of
            // delivering it through a callback.
            bitmap = Picasso.with(context).load(uri).get();
        } catch (IOException e) {
            //Disregard and allow to return null
            return bitmap;
        }

        return bitmap;
    }
}
