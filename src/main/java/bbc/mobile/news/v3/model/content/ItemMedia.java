package bbc.mobile.news.v3.model.content;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * ItemMedia defines the interface for all media extension classes such as {@link ItemAudio} and {@link ItemVideo}
 */
public abstract class ItemMedia extends TrevorItem implements Serializable {

    private static final long serialVersionUID = 1L;

    private String mCaption;
    private String mExternalId;
    private long mDuration;
    /**
     * Mapped explicitly from the aspect_ratio JSON key.
     */
    @SerializedName("aspect_ratio")
    private String mAspectRatio;
    /**
     * Boxed, so a value absent from the data stays null. The getters turn null into false.
     */
    private Boolean mIsLive;
    private Boolean mIsAvailable;
    private String mGuidance;
    private String mIChefUrl;

    /**
     * Transient, so Java serialization and Gson's default handling both skip these two fields.
     * After a round trip they are null until the setters run again.
     */
    private transient ItemImage mPosterImage;
    private transient String mParentId;

    /**
     * Gets the aspect ratio of this media.
     *
     * @return the aspect ratio
     */
    @Nullable
    public String getAspectRatio() {
        return mAspectRatio;
    }

    /**
     * Gets the caption of this media.
     *
     * @return the caption of this media.
     */
    public String getCaption() {
        return mCaption;
    }

    /**
     * Gets the duration of this media.
     *
     * @return the duration of this media.
     */
    public long getDuration() {
        return mDuration;
    }

    /**
     * Gets the external media id.
     *
     * @return the external media id.
     */
    public String getExternalId() {
        return mExternalId;
    }

    /**
     * Gets the guidance of this media.
     *
     * @return the guidance of the media.
     */
    public String getGuidance() {
        return mGuidance;
    }

    /**
     * Gets the isAvailable flag of this media.
     *
     * @return the flag for whether the media is available.
     */
    public Boolean getIsAvailable() {
        // A missing availability flag reads as false.
        if (mIsAvailable == null) {
            return false;
        }

        return mIsAvailable;
    }

    /**
     * Gets the id of the parent of this media, or null.
     *
     * @return the parent id.
     */
    public String getParentId() {
        return mParentId;
    }

    /**
     * Finds the poster image of this media.
     *
     * @return returns the poster image.
     */
    public ItemImage getPosterImage() {
        // Lookup order: an explicitly set poster, then an image rebuilt from mIChefUrl, then the
        // first poster placement relation. Returns null if none of these exist.
        if (mPosterImage != null) {
            return mPosterImage;
        }
        if (mIChefUrl != null) {
            ItemImage reconstructedImage = new ItemImage();
            // The URL is stored as the image id, and no other image field is filled in.
            reconstructedImage.setId(mIChefUrl);
            return reconstructedImage;
        }
        if (getRelations() != null) {
            List<RelationModel> relationModels = filter(new RelationFilter(
                    "bbc.mobile.news.image", "bbc.mobile.news.placement.poster"));

            if (relationModels != null && relationModels.size() > 0) {
                return (ItemImage) relationModels.get(0).getContent();
            }
        }
        return null;
    }

    /**
     * Gets the flag for whether the media is being live streamed.
     *
     * @return the flag for if the media is being live streamed.
     */
    public Boolean isLive() {
        // A missing live flag reads as not live.
        if (mIsLive == null) {
            return false;
        }

        return mIsLive;
    }

    /**
     * Sets the caption of this media.
     */
    public void setCaption(String caption) {
        mCaption = caption;
    }

    /**
     * Sets the parentId of this media.
     */
    public void setParentId(String id) {
        mParentId = id;
    }

    /**
     * Sets the poster image for this media.
     */
    public void setPosterImage(ItemImage posterImage) {
        mPosterImage = posterImage;
    }
}
