package bbc.mobile.news.v3.model.app.newstream;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Represents a video and image banner newstream advert.
 * <p/>
 * Subclasses must provide implementations for obtaining the video and image URLs and handling
 * of click callbacks.
 * <p/>
 */
public abstract class NewstreamVideoAd extends NewstreamAd {

    /**
     * Both stay null until their setters run.
     */
    private Bitmap bitmap;
    private Uri videoCacheUri;

    protected NewstreamVideoAd(int position) {
        super(position);
    }

    /**
     * @return The bitmap of the advert, or null if one not available
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * @return The URL from which the image should be downloaded
     */
    public abstract String getImageUrl();

    /**
     * @return The URL of the video resource.
     */
    public abstract String getUrl();

    /**
     * @return The file path of the cached video.
     */
    public Uri getVideoCacheUri() {
        return videoCacheUri;
    }

    /**
     * A video ad is cached only when the banner bitmap and the video URI are both set. Either one
     * alone leaves it uncached.
     */
    @Override
    public boolean isCached() {
        return bitmap != null && videoCacheUri != null;
    }

    /**
     * Cache an image for use in the video advertisement
     *
     * @param bitmap The bitmap of the banner image.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * Cache a video for use in the video advertisement
     *
     * @param uri The file path of the cached video.
     */
    public void setVideoCAcheUri(Uri uri) {
        // Passing null marks the ad as not cached again.
        videoCacheUri = uri;
    }
}
