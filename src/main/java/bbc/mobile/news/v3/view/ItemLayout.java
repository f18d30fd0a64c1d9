/*
 * Binds one ItemContent to a FrameLayout of optional child views that make up a news card. Any
 * view field may be null. Binding fills only the views that exist, hides those whose data is
 * missing, and builds one accessibility description for the whole card from the text it shows.
 * Headline, summary and main image come through the Article interface, whose
 * ItemContentArticleAdapter sets the fallback order between overridden, short and full names and
 * between index and poster images. The break time and short-time settings steer the timestamp
 * style, and they must be set before binding to take effect.
 */
package bbc.mobile.news.v3.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.actions.ItemActions;
import bbc.mobile.news.v3.common.util.InternalTypes;
import bbc.mobile.news.v3.managers.FlavoredManagers;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.ItemImage;
import bbc.mobile.news.v3.model.content.ItemLink;
import bbc.mobile.news.v3.model.content.ItemLiveEvent;
import bbc.mobile.news.v3.model.content.ItemMedia;
import bbc.mobile.news.v3.model.content.ItemVideo;
import bbc.mobile.news.v3.ui.view.BBCNewsImageView;
import bbc.mobile.news.v3.util.BaseNewsDateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The base container class for content item layouts.
 * <p>
 * Contains a list of view elements that are common across all of the concrete item types.
 * <p>
 * Elements not contained in this base provider can be added by concrete classes if needed.
 */
public class ItemLayout extends FrameLayout {

    /**
     * Receives taps on the section label; while it is null, those taps do nothing.
     */
    protected ItemActions mActions;

    // Text views
    protected TextView mSection;
    protected TextView mHeadline;
    protected TextView mSummary;
    protected TextView mPlayAvLength;
    protected TextView mLastUpdated;
    protected TextView mPipe;

    // Images
    protected BBCNewsImageView mMainImage;
    protected BBCNewsImageView mPhoto1;
    protected BBCNewsImageView mPhoto2;
    protected BBCNewsImageView mPhoto3;

    // Other views
    protected View mIconLive;

    // Resource values
    protected Drawable mVideoPlayGlyph;
    protected Drawable mAudioPlayGlyph;
    protected int mResId = -1;

    // Data
    protected ItemContent mItemContent;

    // condensed data
    protected TextView shortHeadline;
    private View shortTagView;
    private String collectionName;
    /**
     * -1 means no break time, which selects the four-argument timestamp formatter instead of the
     * overload that takes one.
     */
    private long formattedBreakTime = -1L;
    private boolean useShortTime;
    protected View mAccentColor;


    /**
     * Resolved once per view, since field initialisers run before the constructor body.
     */
    BaseNewsDateUtils dateUtils =
            FlavoredManagers.get(BaseNewsDateUtils.class);

    public ItemLayout(Context context) {
        super(context);
        initView(context, null);
    }

    private void setData(String collectionName) {
        if (mItemContent == null) {
            return;
        }

        Article article = new ItemContentArticleAdapter(mItemContent);
        // The description starts with the button label, and each shown piece is appended followed
        // by ", ", e.g. label, then "Headline, ", then "Summary, ".
        StringBuilder contentDescription = new StringBuilder(getContext().getString(R.string.button));
        if (mMainImage != null) {
            // A layout that has a duration view counts as media-capable, so for media items the
            // adapter prefers the poster image.
            mMainImage.setItemImage(article.getImage(mPlayAvLength != null));
        }

        if (mHeadline != null) {
            String headline = article.getHeadline(mResId);
            mHeadline.setText(headline);
            contentDescription.append(headline).append(", ");
        }

        if (mSummary != null) {
            String summary = article.getSummary();
            mSummary.setText(summary);
            contentDescription.append(summary).append(", ");
        }

        if (mSection != null) {
            // The section label is shown only when a collection name is given; it then also
            // becomes an accessibility target and tappable.
            if (collectionName != null) {
                mSection.setText(collectionName);
                mSection.setVisibility(VISIBLE);

                ViewCompat.setImportantForAccessibility(mSection, View.IMPORTANT_FOR_ACCESSIBILITY_YES);

                mSection.setOnClickListener(view -> {
                    if (mActions != null) {
                        // Without a stored collection name, open the item's own collection
                        if (this.collectionName == null) {
                            mActions.actionOpenItemCollection(mItemContent);
                        } else {
                            mActions.actionOpenItemCollection(this.collectionName, null);
                        }
                    }
                });
            } else {
                mSection.setText(null);
                mSection.setVisibility(GONE);
            }

            // Links never show a section, overriding whatever visibility was chosen just above.
            if (mItemContent instanceof ItemLink) {
                mSection.setVisibility(GONE);
            }
        }

        if (shortTagView != null) {
            // A view tag of "short" forces short time on; this step never turns it back off.
            String tag = (String) shortTagView.getTag();
            if (tag != null && tag.equals("short")) {
                useShortTime = true;
            }
        }

        if (mLastUpdated != null) {
            // Live events and links never show a timestamp, and a lastUpdated of 0 also counts as
            // no timestamp and hides the view.
            if (mItemContent instanceof ItemLiveEvent
                    || mItemContent instanceof ItemLink) {
                mLastUpdated.setText("");
                mLastUpdated.setVisibility(GONE);
            } else if (mItemContent.getLastUpdated() != 0L ) {
                String formattedTimestamp;
                boolean shortTime = !useShortTime;
                // With a break time stored, it is passed to the formatter as an extra argument;
                // otherwise the overload without it is used.
                if (formattedBreakTime != -1L) {
                        formattedTimestamp = dateUtils.getFormattedTimestamp(
                                getContext(), shortTime,
                                System.currentTimeMillis(), mItemContent.getLastUpdated(), formattedBreakTime);
                } else {
                    formattedTimestamp =
                            dateUtils.getFormattedTimestamp(getContext(), shortTime,
                                    System.currentTimeMillis(), mItemContent.getLastUpdated());
                }
                // The description receives the caption form of the timestamp rather than the
                // displayed text.
                contentDescription.append(dateUtils.getTimestampCaption(formattedTimestamp)).append(", ");
                mLastUpdated.setText(formattedTimestamp);
                mLastUpdated.setVisibility(VISIBLE);
            } else {
                mLastUpdated.setVisibility(GONE);
            }
        }

        // Reads the section and timestamp visibility set above, so this block must stay after both
        // of them.
        if (mPipe != null) {
            if (mItemContent instanceof ItemLiveEvent) {
                mPipe.setVisibility(GONE);
            } else {
                // The pipe splits the section name from the date, so
                // if any of those is missing, the pipe can be hidden
                // too.
                if (mSection != null && mSection.getVisibility() != GONE && mLastUpdated != null && mLastUpdated.getVisibility() != GONE) {
                    mPipe.setVisibility(VISIBLE);
                } else {
                    mPipe.setVisibility(GONE);
                }
            }
        }

        if (mIconLive != null) {
            // The live icon shows for live events, or for any item whose first primary media
            // reports itself live.
            ItemMedia itemMedia = mItemContent.getFirstPrimaryMedia();
            if (mItemContent instanceof ItemLiveEvent || (itemMedia != null && itemMedia.isLive())) {
                mIconLive.setVisibility(VISIBLE);
            } else {
                mIconLive.setVisibility(GONE);
            }
        }

        // Duration shows only for media formats with a positive duration. Video gets the video
        // glyph and label, and any other media gets the audio ones.
        if (mPlayAvLength != null && InternalTypes.isMediaFormat(mItemContent.getFormat())) {
            ItemMedia itemMedia = mItemContent.getFirstPrimaryMedia();

            if (itemMedia != null && itemMedia.getDuration() > 0) {
                String elapsedTime = BaseNewsDateUtils.formatElapsedTime(itemMedia.getDuration());
                mPlayAvLength.setText(elapsedTime);
                mPlayAvLength.setVisibility(VISIBLE);

                String mediaPrefix = getResources().getString(R.string.media_length);
                // The duration view gets its own description with the media-length prefix,
                // separate from the card description.
                mPlayAvLength.setContentDescription(String.format("%s %s", mediaPrefix, elapsedTime));

                if (itemMedia instanceof ItemVideo) {
                    contentDescription.append(getResources().getString(R.string.video_length))
                                    .append(" ")
                                    .append(elapsedTime)
                                    .append(", ");
                    mPlayAvLength.setCompoundDrawablesWithIntrinsicBounds(mVideoPlayGlyph, null, null, null);
                } else {
                    contentDescription.append(getResources().getString(R.string.audio_length))
                                    .append(" ")
                                    .append(elapsedTime)
                                    .append(", ");
                    mPlayAvLength.setCompoundDrawablesWithIntrinsicBounds(mAudioPlayGlyph, null, null, null);
                }
            } else {
                mPlayAvLength.setVisibility(GONE);
            }
        }

        // Gallery images fill the photo views in order: photo2 needs at least two images and
        // photo3 at least three, while photo1 is set in every case.
        List<ItemImage> imageList = mItemContent.getPictureGalleryImages();

        if (mPhoto1 != null) {

            // Managed in all cases but must be conditionally set
            if (imageList != null && imageList.size() > 0) {
                mPhoto1.setItemImage(imageList.get(0));
                // The cast requires the photo views to sit inside a LinearLayout.
                mPhoto1.setAspectRatio("1:1");
                ((LinearLayout.LayoutParams) mPhoto1.getLayoutParams()).weight = 1f;
            } else {
                // Without gallery images, photo1 shows the index image with a larger weight and a
                // wider ratio: 3 and 3:1 when a third photo view exists, otherwise 2 and 2:1.
                // Photo2 and photo3 are hidden below.
                mPhoto1.setItemImage(mItemContent.getIndexImage());
                mPhoto1.setAspectRatio((mPhoto3 == null) ? "2:1" : "3:1");
                ((LinearLayout.LayoutParams) mPhoto1.getLayoutParams()).weight = (mPhoto3 == null) ? 2f : 3f;
            }
        }

        if (mPhoto2 != null) {
            if (imageList != null && imageList.size() > 1) {
                mPhoto2.setItemImage(imageList.get(1));
                mPhoto2.setVisibility(VISIBLE);
            } else {
                mPhoto2.setItemImage(null);
                mPhoto2.setVisibility(GONE);
            }
        }

        if (mPhoto3 != null) {
            if (imageList != null && imageList.size() > 2) {
                mPhoto3.setItemImage(imageList.get(2));
                mPhoto3.setVisibility(VISIBLE);
            } else {
                mPhoto3.setItemImage(null);
                mPhoto3.setVisibility(GONE);
            }
        }

        if (shortHeadline != null) {
            // Falls back to the full name when the short name is null or empty, and the text shown
            // is added to the description either way.
            String title = mItemContent.getShortName();
            if (title == null || title.isEmpty()) {
                contentDescription.append(mItemContent.getName())
                        .append(", ");
                shortHeadline.setText(mItemContent.getName());
            } else {
                contentDescription.append(title).append(", ");
                shortHeadline.setText(title);
            }
        }

        if (mAccentColor != null) {
            // Items whose site equals the sport site string get the yellow tag background; all
            // others, including those with a null site, get red.
            if (mItemContent.getSite() != null && mItemContent.getSite().equals(getContext().getString(R.string.sport_site))) {
                mAccentColor.setBackgroundResource(R.drawable.view_tag_bg_yellow);
            } else {
                mAccentColor.setBackgroundResource(R.drawable.view_tag_bg_red);
            }
        }

        // Each bind replaces the card's previous description as a whole.
        ItemLayout.this.setContentDescription(contentDescription);
    }

    /**
     * Override addFocusables to add AccessibilityService focus on the whole view layout.
     */
    @Override
    public void addFocusables(@NonNull ArrayList<View> views, int direction, int focusableMode) {
        // Children are gathered first and the layout itself is added last, so focus can land on
        // the whole card.
        super.addFocusables(views, direction, focusableMode);
        views.add(this);
    }

    public void initView(Context context, AttributeSet attrs) {
        // Asks for a single attribute, so the value sits at index 0 of the returned array.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.selectableItemBackground}
        );
        // Use the theme's selectableItemBackground as the foreground
        Drawable textSelector = typedArray.getDrawable(0);
        this.setForeground(textSelector);
        // Returns the pooled TypedArray once the drawable has been read.
        typedArray.recycle();
    }

    public void setFormattedBreakTime(long formattedBreakTime) {
        // Read on the next bind; setting -1 switches back to the formatter without a break time.
        this.formattedBreakTime = formattedBreakTime;
    }

    public void setUseShortTime(boolean useShortTime) {
        // Sets the starting short-time flag; a "short" tag on the tag view can still force it on
        // during binding.
        this.useShortTime = useShortTime;
    }

    /**
     * Holds the item data the card reads; ItemLayout takes its headline, summary and main image
     * through this interface.
     */
    public interface Article {
        String getHeadline(@LayoutRes int layout);

        String getSummary();

        Date getLastUpdated();

        ItemImage getImage(boolean isMediaItem);

        boolean isMediaItem();
    }

    /**
     * Keeps a reference to the content and reads from it on every call, so each call reflects the
     * content's current values.
     */
    public static class ItemContentArticleAdapter implements Article {

        private final ItemContent content;

        public ItemContentArticleAdapter(@NonNull ItemContent content) {
            this.content = content;
        }

        @Override
        public String getHeadline(@LayoutRes int layout) {
            // A non-null overridden name wins even when it is empty, and an empty or null result
            // then falls back to the full name. E.g. overridden "" with short "Budget" returns the
            // full name, not "Budget".
            String title = null;
            if (content.getOverriddenName() != null) {
                title = content.getOverriddenName();
            } else if (content.getShortName() != null) {
                title = content.getShortName();
            }

            if (title == null || title.isEmpty()) {
                title = content.getName();
            }
            return title;
        }

        @Override
        public String getSummary() {
            String itemSummary = content.getOverriddenSummary();
            // A null or blank overridden summary, e.g. "  ", falls back to the item's own summary.
            if (itemSummary == null || itemSummary.trim().equals("")) {
                itemSummary = content.getSummary();
            }
            return itemSummary;
        }

        @Override
        public Date getLastUpdated() {
            // Wraps the millisecond value, so 0 gives the epoch date rather than null.
            return new Date(content.getLastUpdated());
        }

        @Override
        public ItemImage getImage(boolean isMediaItem) {
            ItemMedia itemMedia = content.getFirstPrimaryMedia();
            ItemImage image = null;

            // The poster comes first only when the caller allows media and the format is media;
            // otherwise the index image comes first with the poster as fallback. Either way null
            // comes back only when both images are missing.
            if(isMediaItem && isMediaItem()) {
                if (itemMedia != null && itemMedia.getPosterImage() != null) {
                    image = itemMedia.getPosterImage();
                } else {
                    image = content.getIndexImage();
                }
            } else {
                image = content.getIndexImage();

                if (image == null && itemMedia != null) {
                    image = itemMedia.getPosterImage();
                }
            }
            return image;
        }

        @Override
        public boolean isMediaItem() {
            return InternalTypes.isMediaFormat(content.getFormat());
        }
    }
}
