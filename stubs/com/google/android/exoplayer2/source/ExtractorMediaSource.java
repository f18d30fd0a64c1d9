/*
 * Stand-in for ExoPlayer 2 (com.google.android.exoplayer2, the 2.10 API the newstream video advert
 * uses), which no registry serves in that version. A player is not rebuilt here: it decodes nothing,
 * it only goes through the player states and tells its listeners, so the app's code can run.
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource implements MediaSource {

    public interface EventListener {
    }

    private final Uri uri;

    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, ExtractorsFactory extractorsFactory,
                                Handler eventHandler, EventListener eventListener) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
