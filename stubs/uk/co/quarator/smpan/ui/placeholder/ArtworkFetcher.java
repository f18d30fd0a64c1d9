// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// loads the holding image shown before playback.
package uk.co.quarator.smpan.ui.placeholder;

import android.graphics.Bitmap;

public interface ArtworkFetcher {
    void fetchArtworkImage(String url, Callback callback);

    Bitmap getDefaultImage();

    interface Callback {
        void onImageFetched(Bitmap bitmap);
    }
}
