/*
 * Immutable value type for a newstream item, created through the AutoValue builder. The generated
 * subclasses supply storage and equality, and AutoValue_NewstreamItemImpl adds parcelling. Getters
 * marked Nullable may return null. AutoValue leaves those properties null when their setters are
 * never called, as the mapper does for the video fields when there is no video.
 */
package bbc.mobile.news.v3.item.newstream;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.model.app.newstream.NewstreamItem;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class NewstreamItemImpl implements NewstreamItem {

    @Override
    public abstract String getId();

    @Override
    public abstract String getTitle();

    @Override
    public abstract String getSummary();

    @Nullable
    @Override
    public abstract String getImageId();

    @Nullable
    @Override
    public abstract String getHolderImageId();


    /**
     * As filled by the mapper, this is the video duration divided by 1000, or 0 when there is no
     * video.
     */
    @Override
    public abstract int getContentLength();

    @Override
    public abstract String getUrl();

    /**
     * This is null whenever the item was built without a video.
     */
    @Nullable
    @Override
    public abstract String getVPID();

    @Override
    public abstract boolean isPortraitSafe();

    @Override
    public abstract String getShareUrl();

    @Nullable
    @Override
    public abstract String getSection();

    @Nullable
    @Override
    public abstract String getPageType();

    /**
     * The value is copied unchanged from the content's allowAdvertising flag.
     */
    @Override
    public abstract boolean getAllowAdvertising();

    @Nullable
    @Override
    public abstract String getCountername();

    @Override
    public abstract boolean getHideSummary();

    /**
     * Each call returns a fresh, empty builder. AutoValue's build() throws IllegalStateException
     * if any property not marked Nullable was never set, and that includes the primitive ones.
     */
    public static Builder builder() {
        return new $AutoValue_NewstreamItemImpl.Builder();
    }

    /**
     * Setter names match the property names exactly, including the VPID and countername spelling,
     * because AutoValue pairs them by name.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(String val);
        public abstract Builder title(String val);
        public abstract Builder summary(String val);
        public abstract Builder imageId(String val);
        public abstract Builder holderImageId(String val);
        public abstract Builder contentLength(int val);
        public abstract Builder url(String val);
        public abstract Builder VPID(String val);
        public abstract Builder portraitSafe(boolean val);
        public abstract Builder shareUrl(String val);
        public abstract Builder section(String val);
        public abstract Builder pageType(String val);
        public abstract Builder allowAdvertising(boolean val);
        public abstract Builder countername(String val);
        public abstract Builder hideSummary(boolean val);
        public abstract NewstreamItemImpl build();
    }
}
