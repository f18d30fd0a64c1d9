package bbc.mobile.news.v3.common.util;

import android.net.Uri;

import java.io.File;

/**
 * Interface for synchronously loading a remote resource to a local file.
 * Should not be used on the UI thread.
 */
public interface SynchronousFileLoader {

    /**
     * Blocks while the resource at uri is written into destination, then returns a Uri for it.
     */
    Uri fetch(String uri, File destination);
}
