// Stand-in for the SMP media player library (a renderer, not rebuilt; see README):
// the URL of the image shown before playback starts.
package uk.co.quarator.smpan.media.model;

public final class MediaContentHoldingImage {
    private final String url;

    public MediaContentHoldingImage(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
