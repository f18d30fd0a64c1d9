package bbc.mobile.news.v3.model.app.newstream;

import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * A base NewstreamItem defines a model used in the newstream.
 */
public interface NewstreamItem extends Parcelable {

    /**
     * Gets whether advertising is allowed for this item.
     *
     * @return true if advertising is allowed, otherwise false
     */
     boolean getAllowAdvertising();

    /**
     * Gets the count of bytes related to this item.
     *
     * @return the number of bytes
     */
     int getContentLength();

    /**
     * Gets a unique name for an object in iStats
     *
     * @return name for an iStats object
     */
     @Nullable String getCountername();

    /**
     * Gets whether the item would like the summary to be hidden.
     *
     * @return true if summary should be hidden, otherwise false
     */
    boolean getHideSummary();

    /**
     * Placeholder image ID attached to a given item, if appropriate. If non-null, it may be used as
     * a placeholder image.
     *
     * @return placeholder image id, or null (if not relevant to this item).
     */
     @Nullable String getHolderImageId();

    /**
     * Gets the id.
     * Correct to use the unique ID of the item being represented.
     *
     * @return the id
     */
     String getId();

    /**
     * Image ID attached to a given item.
     *
     * @return image id, or null (if not relevant to this item).
     */
     @Nullable String getImageId();

     /**
      * May return null, so callers must handle an item without a page type.
      */
     @Nullable String getPageType();

    /**
     * Gets the short name (such as newstream name) that this item is included under.
     *
     * @return the string
     */
     @Nullable String getSection();

    /**
     * Gets the share URL to be used when sharing this item.
     *
     * @return the string
     */
    String getShareUrl();

    /**
     * Gets the summary or stand-first of this item.
     *
     * @return the string
     */
     String getSummary();

    /**
     * Gets the title of this item.
     *
     * @return the string
     */
    String getTitle();

    /**
     * Gets the URL to open this in a browser.
     *
     * @return the string
     */
    String getUrl();

    /**
     * Item VPID, if one is available
     *
     * @return vpid (if one is available)
     */
     @Nullable String getVPID();

    /**
     * Can the image associated with this item safely be displayed in portrait mode?
     *
     * @return true if portrait is safe, otherwise false
     */
    boolean isPortraitSafe();
}
