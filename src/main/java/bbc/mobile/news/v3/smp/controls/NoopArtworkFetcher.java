package bbc.mobile.news.v3.smp.controls;

import android.graphics.Bitmap;

import uk.co.quarator.smpan.ui.placeholder.ArtworkFetcher;

/**
 * Newstream shows its own artwork around the player, so the player fetches none.
 */
public class NoopArtworkFetcher implements ArtworkFetcher {

    @Override
    public void fetchArtworkImage(String url, Callback callback) {
    }

    @Override
    public Bitmap getDefaultImage() {
        return null;
    }
}
