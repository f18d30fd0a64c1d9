package bbc.mobile.news.v3.model.content;

import androidx.annotation.Nullable;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * ItemContent defines a class representing content, returned as a relation model
 * or as an extension of a collection.
 */
public abstract class ItemContent extends TrevorItem {

    /**
     * Java serialization rejects stored instances whose serialVersionUID differs from this value.
     * Changing it makes earlier serialized items unreadable.
     */
    private static final long serialVersionUID = 2;

    private static final String ISTATS_LABEL_ASSET_ID = "cps_asset_id";
    private static final String ISTATS_LABEL_BY_NATION = "by_nation";
    /**
     * Protected so subclasses can use the same page type label key.
     */
    protected static final String ISTATS_LABEL_PAGE_TYPE = "page_type";

    protected List<ItemAnalytics> mAnalytics;
    protected HashMap<String, String> mIStatsLabels;
    protected boolean mAllowAdvertising;
    private String mName;
    private String mNameOverride;
    private String mBody;
    private String mSite;
    private String mSummary;
    private String mSummaryOverride;
    private String mShortName;
    private String mShareUrl;
    private long mLastUpdated;
    private String mETag;
    private String mLanguage;
    private ItemPassport mPassport;
    private String mIStatsCounter;
    private ItemContentFormat mFormat;

    /**
     * Gets whether advertising is allowed for this item.
     *
     * @return true if advertising is allowed, otherwise false
     */
    public boolean getAllowAdvertising() {
        return mAllowAdvertising;
    }

    /**
     * Analytics relevant to this item.
     *
     * @return list of item analytics
     */
    @Nullable
    public List<ItemAnalytics> getAnalytics() {
        return mAnalytics;
    }

    /**
     * Primary images and body placement images for the {@link ItemContent}
     *
     * @return a list of the relevant images
     */
    public ItemImage[] getArticleImages() {
        // Primary placement images come first, then body placement images, each group in relation
        // order. Only ItemImage content taller than 10 is kept, so an image of height 10 is
        // dropped and one of height 11 is kept.
        ArrayList<ItemImage> images = new ArrayList<>();
        List<RelationModel> relationModels = filter(new TrevorItem.RelationFilter("bbc.mobile.news.image", "bbc.mobile.news.placement.primary"));
        List<RelationModel> bodyModels = filter(new TrevorItem.RelationFilter("bbc.mobile.news.image", "bbc.mobile.news.placement.body"));

        if (relationModels != null && relationModels.size() > 0) {
            for (RelationModel relationModel : relationModels) {
                if (relationModel.getContent() instanceof ItemImage && ((ItemImage) relationModel.getContent()).getHeight() > 10) {
                    images.add((ItemImage) relationModel.getContent());
                }
            }
        }
        if (bodyModels != null && bodyModels.size() > 0) {
            for (RelationModel relationModel : bodyModels) {
                if (relationModel.getContent() instanceof ItemImage && ((ItemImage) relationModel.getContent()).getHeight() > 10) {
                    images.add((ItemImage) relationModel.getContent());
                }
            }
        }

        // Returns an empty array rather than null when no image qualifies.
        return images.toArray(new ItemImage[images.size()]);
    }

    /**
     * Gets the body of an item which can be HTML rendered
     *
     * @return body in html format
     */
    public String getBody() {
        return mBody;
    }

    /**
     * Find the contributor for this item and returned defined as a {@link ItemPerson}.
     *
     * @return contributor associated with this item
     */
    public ItemPerson getContributor() {
        return ItemFilterer.findContributor(mRelations);
    }

    /**
     * Gets the eTag for this item.
     *
     * @return eTag in string format
     */
    public String getETag() {
        return mETag;
    }

    /**
     * Gets the first primary audio object found for this item. The primary audio object is an audio
     * object tagged with the bbc.mobile.news.placement.primary.
     *
     * @return primary audio object (if they exist), alternatively null.
     */
    public ItemAudio getFirstPrimaryAudio() {
        // The cast assumes primary audio relations hold ItemAudio content. Any other content
        // throws ClassCastException.
        return (ItemAudio) getFirstPrimaryMedia("bbc.mobile.news.audio");
    }

    /**
     * Gets the first primary audio or video object found for this item. The primary media object is audio
     * or video object tagged with the bbc.mobile.news.placement.primary.
     *
     * @return primary media object (if they exist), alternatively null.
     */
    public ItemMedia getFirstPrimaryMedia() {
        // Video takes precedence. Audio is consulted only when there is no primary video, and the
        // result is null when neither exists.
        ItemMedia primaryMedia = getFirstPrimaryVideo();
        if (primaryMedia == null) {
            primaryMedia = getFirstPrimaryAudio();
        }
        return primaryMedia;
    }

    /**
     * Gets the first primary video object found for this item. The primary video object is a video
     * object tagged with the bbc.mobile.news.placement.primary.
     *
     * @return primary video object (if they exist), alternatively null.
     */
    public ItemVideo getFirstPrimaryVideo() {
        // The cast assumes primary video relations hold ItemVideo content.
        return (ItemVideo) getFirstPrimaryMedia("bbc.mobile.news.video");
    }

    /**
     * Get the format (delineation of content) for this {@link ItemContent}.
     * Should use {@link ItemContentFormat} as definitions for format.
     *
     * @return the format for this item
     */
    public ItemContentFormat getFormat() {
        return mFormat;
    }

    /**
     * Gets the hero image for this {@link ItemContent}.
     * The hero image is the first image tagged with bbc.mobile.news.placement.hero
     *
     * @return the hero image for this item
     */
    public ItemImage getHeroImage() {
        return ItemFilterer.findHeroImage(mRelations);
    }

    /**
     * Gets the collection that this item is homed under.
     *
     * @return the collection
     */
    @Nullable
    public ItemCollection getHomedCollection() {
        return ItemFilterer.getHomedCollection(mRelations);
    }

    /**
     * Gets the iStats Asset Id
     *
     * @return istats asset id
     */
    @Nullable
    public String getIStatsAssetId() {
        // Returns null both when no labels were parsed and when this label is absent.
        return mIStatsLabels != null ? mIStatsLabels.get(ISTATS_LABEL_ASSET_ID) : null;
    }

    /**
     * Gets the iStats By Nation label
     *
     * @return istats by nation label
     */
    @Nullable
    public String getIStatsByNation() {
        return mIStatsLabels != null ? mIStatsLabels.get(ISTATS_LABEL_BY_NATION) : null;
    }

    /**
     * Gets the iStats Counter Name
     *
     * @return the iStats Counter Name related to this item
     */
    @Nullable
    public String getIStatsCounterName() {
        return mIStatsCounter;
    }

    /**
     * Gets the iStats Page Type
     *
     * @return istats page type
     */
    @Nullable
    public String getIStatsPageType() {
        return mIStatsLabels != null ? mIStatsLabels.get(ISTATS_LABEL_PAGE_TYPE) : null;
    }

    /**
     * Gets the image used in the indexed layout set
     *
     * @return the index image
     */
    public ItemImage getIndexImage() {
        return ItemFilterer.findIndexImage(mRelations);
    }

    /**
     * Gets the language that this item is written in.
     *
     * @return language key for item
     */
    public String getLanguage() {
        return mLanguage;
    }

    /**
     * Gets the timestamp when this item was last updated.
     *
     * @return last updated time
     */
    public long getLastUpdated() {
        return mLastUpdated;
    }

    /**
     * Gets the name of this item. Corresponds to the main headline.
     *
     * @return name of this item.
     */
    public String getName() {
        // Never returns null. A missing name becomes an empty string, unlike getOverriddenName,
        // which may return null.
        return (mName != null) ? mName : "";
    }

    /**
     * Gets the first body placement image, falling back to the index image.
     *
     * @return the newstream image for this item
     */
    public ItemImage getNewstreamImage() {
        return ItemFilterer.findNewstreamImage(mRelations);
    }

    /**
     * Gets the overridden manual name, if present. If not present then returns null.
     *
     * @return overridden manual name or null if not present
     */
    public String getOverriddenName() {
        return mNameOverride;
    }

    /**
     * Gets the overridden summary, if present. If not present then returns null.
     *
     * @return the overridden summary or null if not present
     */
    public String getOverriddenSummary() {
        return mSummaryOverride;
    }

    /**
     * Gets the passport object for this item.
     *
     * @return passport about this item
     */
    public ItemPassport getPassport() {
        return mPassport;
    }

    /**
     * Gets the items that make up the pictures featured in this item
     *
     * @return a list of picture images tagged with bbc.mobile.news.placement.photogallery
     */
    public List<ItemImage> getPictureGalleryImages() {
        return ItemFilterer.findPictureGalleryImages(mRelations);
    }

    /**
     * Gets the related stories for this item.
     *
     * @return list of related stories
     */
    public ItemContent[] getRelatedStories() {
        return ItemFilterer.findRelatedStories(mRelations);
    }

    /**
     * Gets the related topics for this item
     *
     * @return list of related topics
     */
    public List<ItemCollection> getRelatedTopics() {
        return ItemFilterer.findRelatedTopics(mRelations);
    }

    /**
     * Gets the share URL associated with this item.
     *
     * @return share link
     */
    public String getShareUrl() {
        return mShareUrl;
    }

    /**
     * Gets the short name of for this {@link ItemContent}.
     *
     * @return short name for this item
     */
    public String getShortName() {
        return mShortName;
    }

    /**
     * Gets the site key for this item.
     *
     * @return the site key
     */
    public String getSite() {
        return mSite;
    }

    /**
     * Gets the summary for this item
     *
     * @return summary
     */
    public String getSummary() {
        return mSummary;
    }

    /**
     * Stamp the body of this item.
     *
     * @param body as html string
     */
    public void setBody(String body) {
        mBody = body;
    }

    /**
     * Stamp the summary of this item.
     *
     * @param summary the summary
     */
    public void setSummary(String summary) {
        mSummary = summary;
    }

    /**
     * Find primary media for this {@link ItemContent}
     *
     * @param mediaType the media item type.
     * @return the primary media
     */
    private ItemMedia getFirstPrimaryMedia(String mediaType) {
        // mediaType selects the relation type. Only the primary placement is searched.
        return ItemFilterer.findPrimaryMedia(mediaType, mRelations);
    }

    /**
     * The deserialiser picks the class Gson uses to translate json by its type and format.
     */
    public static class Deserializer implements JsonDeserializer<ItemContent> {

        /**
         * Chooses the concrete subclass from the type and format fields. Anything unrecognised
         * becomes an ItemStory.
         */
        @Override
        public ItemContent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

            // getAsJsonObject throws IllegalStateException when the JSON is not an object, for
            // example an array or a JSON null.
            JsonObject jsonObject = json.getAsJsonObject();

            if (jsonObject.has("type")) {
                // A type member that is present but JSON null makes getAsString throw.
                String type = jsonObject.get("type").getAsString();
                // Both the live_event and item types become ItemLiveEvent only when format equals
                // the LiveEvent format string. Otherwise they fall through to ItemStory.
                if ("bbc.mobile.news.live_event".equals(type) || "bbc.mobile.news.item".equals(type)) {
                    // Without a format member, the item falls through to ItemStory.
                    if (jsonObject.has("format") && ItemContentFormat.LiveEvent.getFormat()
                            .equals(jsonObject.get("format").getAsString())) {
                        return context.deserialize(json, ItemLiveEvent.class);
                    }
                } else if ("bbc.mobile.news.collection".equals(type)) {
                    return context.deserialize(json, ItemCollection.class);
                } else if ("bbc.mobile.news.live_event_ext".equals(type)) {
                    return context.deserialize(json, ItemLiveEventExt.class);
                }
            }

            // The default for a missing type, an unknown type, or an item or live_event whose
            // format is not LiveEvent.
            return context.deserialize(json, ItemStory.class);
        }
    }
}
