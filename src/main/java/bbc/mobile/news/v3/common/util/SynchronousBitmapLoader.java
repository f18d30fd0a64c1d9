package bbc.mobile.news.v3.common.util;

import android.graphics.Bitmap;

/**
 * Interface for synchronously loading a bitmap. Should not be used on the
 * UI thread.
 */
public interface SynchronousBitmapLoader {
    /**
     * Blocks the calling thread until the bitmap for url is loaded.
     */
    Bitmap load(String url);
}
