package bbc.mobile.news.v3.model.app.newstream;

import android.graphics.Bitmap;

/**
 * Represents a image / banner newstream advert.
 * <p/>
 * Subclasses must provide implementations for obtaining the image URL and handling
 * of click callbacks.
 * <p/>
 */
public abstract class NewstreamImageAd extends NewstreamAd {

    /**
     * Null until setBitmap is called.
     */
    private Bitmap bitmap;

    protected NewstreamImageAd(int position) {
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
     * An image ad counts as cached only while a bitmap is set. Passing null to setBitmap makes it
     * uncached again.
     */
    @Override
    public boolean isCached() {
        return bitmap != null;
    }

    /**
     * Sets the bitmap to be used by the advert.
     *
     * @param bitmap The bitmap to be used for the advert.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
