/*
 * Card model with final fields, built through Builder and bound by ContentCardAdapterDelegate.
 * Diff identity rests on contentId and linkText: equals and hashCode use only those, itemTheSame
 * accepts any StoryCard, and contentsTheSame requires equals before comparing the visible fields.
 * Some getters derive display state rather than store it: the style comes from media, the badge
 * from live, and the link text is hidden unless hasLink. Card clicks go to the supplied
 * ContentCardAction; link clicks launch IndexLauncher with contentId.
 */
package bbc.mobile.news.v3.ui.adapters.cards.content;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.ui.adapters.common.span.SpanSize;
import bbc.mobile.news.v3.ui.adapters.common.span.Spannable;
import bbc.mobile.news.v3.ui.index.IndexLauncher;

import io.reactivex.functions.Consumer;

import java.util.Date;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;

class StoryCard implements ContentCard, Spannable {
    private final int layoutRes;
    private final String contentId;
    private final String linkText;
    private final String title;
    private final Date publishTime;
    private final boolean hasLink;
    private final boolean live;
    private final boolean media;
    private final SpanSize spanSize;
    private final ContentCardAction action;
    private final ImageUrlResolver imageUrlResolver;

    @Override
    @StyleRes
    public int getStyleResId() {
        // Because ContentCardAdapterDelegate matches on this id, media and non-media cards go to
        // delegates built with different styles.
        return media ? R.style.AppTheme_Inverse : R.style.AppTheme;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public boolean isMedia() {
        return media;
    }

    @Nullable
    @Override
    public String getDuration() {
        // Always null, so the delegate shows empty duration text with zero drawable padding.
        return null;
    }

    @Override
    public Date getPublishTime() {
        return publishTime;
    }

    @Override
    public SpanSize getItemSpanSize() {
        return spanSize;
    }

    @Override
    public boolean itemTheSame(@NotNull Diffable other) {
        // Compares only the class, so any two StoryCards count as the same item, whatever their
        // contentId.
        return other.getClass() == StoryCard.class;
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable other) {
        // equals returns true only for another StoryCard, so the cast below cannot fail.
        if (!this.equals(other)) {
            return false;
        }

        // Neither method compares hasLink, layoutRes, spanSize or action, so a change to only
        // those leaves contentsTheSame true.
        StoryCard otherStoryCard = (StoryCard) other;

        return Objects.equals(title, otherStoryCard.title)
                && Objects.equals(publishTime, otherStoryCard.publishTime)
                && live == otherStoryCard.live
                && media == otherStoryCard.media
                && Objects.equals(imageUrlResolver, otherStoryCard.imageUrlResolver);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof StoryCard)) {
            return false;
        }

        StoryCard otherStoryCard = (StoryCard) other;

        // Title, publish time, live, media and image are ignored here; contentsTheSame compares
        // them. linkText counts even when hasLink is false.
        return Objects.equals(contentId, otherStoryCard.contentId)
                && Objects.equals(linkText, otherStoryCard.linkText);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the two fields equals compares, so equal cards get equal hash codes.
        return Objects.hash(contentId, linkText);
    }

    @Override
    public String getImageUrl(View view) {
        // Throws NullPointerException if the Builder never set a resolver. The delegate calls this
        // from its posted image runnable.
        return imageUrlResolver.resolveUrl(view);
    }

    @Nullable
    @Override
    public String getBadgeText() {
        // The delegate shows the badge only when this is non-null.
        return live ? "LIVE" : null;
    }

    @Nullable
    @Override
    public String getLinkText() {
        // linkText is kept even when hasLink is false, but it is returned only when hasLink is
        // true. Cards from LegacyStoryCardMapper therefore keep their content type for equals but
        // show no link.
        return hasLink
                ? linkText
                : null;
    }

    @Override
    public Consumer<View> onClick() {
        // Needs the Builder to have set an action; without one this throws NullPointerException.
        return action.onClick();
    }

    @Nullable
    @Override
    public Consumer<View> onClickLink() {
        // Never returns null, so the delegate always attaches a link listener when link text
        // exists. The launch depends only on contentId and a SEARCH referral, not on the clicked
        // view.
        return originView -> new IndexLauncher().launch(
                contentId,
                null,
                Navigation.ReferralSource.SEARCH
        );
    }

    private StoryCard(final String contentId,
                      final String linkText,
                      final boolean hasLink,
                      final String title,
                      final Date publishTime,
                      final boolean live,
                      final boolean media,
                      final @LayoutRes int layoutRes,
                      final SpanSize spanSize,
                      final ContentCardAction action,
                      final ImageUrlResolver imageUrlResolver) {
        this.contentId = contentId;
        this.linkText = linkText;
        this.hasLink = hasLink;
        this.title = title;
        this.publishTime = publishTime;
        this.live = live;
        this.media = media;
        this.layoutRes = layoutRes;
        this.spanSize = spanSize;
        this.action = action;
        this.imageUrlResolver = imageUrlResolver;
    }

    /**
     * Does no checks: anything unset stays null, the flags stay false and layoutRes stays 0.
     */
    static class Builder {
        private String contentId;
        private String linkText;
        private String title;
        private Date publishTime;
        private boolean hasLink;
        private boolean live;
        private boolean media;
        private int layoutRes;
        private SpanSize spanSize;
        private ContentCardAction action;
        private ImageUrlResolver imageUrlResolver;

        Builder setContentId(final String contentId) {
            this.contentId = contentId;
            return this;
        }

        /**
         * Sets the link text and its visibility flag together; getLinkText reads both.
         */
        Builder setLinkText(final String linkText, boolean hasLink) {
            this.linkText = linkText;
            this.hasLink = hasLink;
            return this;
        }

        Builder setTitle(final String title) {
            this.title = title;
            return this;
        }

        Builder setPublishTime(final Date publishTime) {
            this.publishTime = publishTime;
            return this;
        }

        Builder setLive(final boolean live) {
            this.live = live;
            return this;
        }

        Builder setMedia(final boolean media) {
            this.media = media;
            return this;
        }

        Builder setLayoutRes(final int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        Builder setSpanSize(final SpanSize spanSize) {
            this.spanSize = spanSize;
            return this;
        }

        Builder setAction(final ContentCardAction action) {
            this.action = action;
            return this;
        }

        Builder setImageUrlResolver(final ImageUrlResolver imageUrlResolver) {
            this.imageUrlResolver = imageUrlResolver;
            return this;
        }

        StoryCard build() {
            return new StoryCard(
                    contentId,
                    linkText,
                    hasLink,
                    title,
                    publishTime,
                    live,
                    media,
                    layoutRes,
                    spanSize,
                    action,
                    imageUrlResolver
            );
        }
    }

    @Override
    public int getLayoutResId() {
        // Returned as given; ContentCardAdapterDelegate passes it through
        // ResourceUtils.resolveResIdentifier before comparing it with its own layout.
        return layoutRes;
    }
}
