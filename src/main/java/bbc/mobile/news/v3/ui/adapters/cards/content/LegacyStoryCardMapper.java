/*
 * Turns legacy ItemContent index items into StoryCard and EmptyCard instances that share one
 * layout id and span size. The layout id is fixed at construction. spanSize changes the mapper and
 * returns it, so it must be called before from or empty for the new size to apply. Each StoryCard
 * gets an action that opens the item within its list, plus a resolver that builds the image URL
 * from the target view at bind time.
 */
package bbc.mobile.news.v3.ui.adapters.cards.content;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

import bbc.mobile.news.v3.actions.ItemActions;
import bbc.mobile.news.v3.app.Navigation;
import bbc.mobile.news.v3.common.images.ImageResolver;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.ItemImage;
import bbc.mobile.news.v3.ui.adapters.common.span.SpanSize;
import bbc.mobile.news.v3.ui.deeplinking.DeepLinkingActivity;
import bbc.mobile.news.v3.ui.view.BBCNewsImageView;
import bbc.mobile.news.v3.view.ItemLayout;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * This is a helper class that produces content cards from ItemContent objects.
 */
@Deprecated
public class LegacyStoryCardMapper {
    private @LayoutRes int layoutRes;
    /**
     * Stays SpanSize.FULL until spanSize is called.
     */
    private SpanSize spanSize = SpanSize.FULL;

    public LegacyStoryCardMapper(final @LayoutRes int layoutRes) {
        this.layoutRes = layoutRes;
    }

    public EmptyCard empty(final @StyleRes int styleRes) {
        return new EmptyCard(layoutRes, styleRes, spanSize);
    }

    public StoryCard from(
            final ImageResolver imageResolver,
            final ItemActions itemActions,
            final String contentType,
            final List<ItemContent> items,
            final ItemContent item) {
        // The article adapter supplies the headline, last-updated time, media flag and image for
        // the card.
        ItemLayout.Article article = new ItemLayout.ItemContentArticleAdapter(item);

        // contentType is passed as link text with hasLink false, so getLinkText returns null and
        // the link stays hidden, yet contentType still counts in StoryCard.equals. live is false,
        // so no badge shows. No style is set because StoryCard derives it from the media flag.
        return new StoryCard.Builder()
                .setContentId(item.getId())
                .setLinkText(contentType, false)
                .setTitle(article.getHeadline(layoutRes))
                .setPublishTime(article.getLastUpdated())
                .setLive(false)
                .setMedia(article.isMediaItem())
                .setLayoutRes(layoutRes)
                .setSpanSize(spanSize)
                .setAction(IndexItemCardAction.create(itemActions, contentType, items, item))
                .setImageUrlResolver(new ImageChefImageUrlResolver(
                        imageResolver,
                        article.getImage(article.isMediaItem())
                ))
                .build();
    }

    public LegacyStoryCardMapper spanSize(SpanSize spanSize) {
        this.spanSize = spanSize;

        return this;
    }

    private static class IndexItemCardAction implements ContentCardAction {
        private final ItemActions actions;
        private final String contentType;
        private final List<ItemContent> items;
        private final ItemContent item;

        private IndexItemCardAction(
                final ItemActions actions,
                final String contentType,
                final List<ItemContent> items,
                final ItemContent item
        ) {
            this.actions = actions;
            this.contentType = contentType;
            this.items = items;
            this.item = item;
        }

        static ContentCardAction create(
                final ItemActions actions,
                final String contentType,
                final List<ItemContent> items,
                final ItemContent item
        ) {
            return new IndexItemCardAction(actions, contentType, items, item);
        }

        @Override
        public Consumer<View> onClick() {
            // indexOf returns the first element equal to item, or -1 when item is not in items.
            // That index goes to actionOpen together with the list, the content type and the
            // clicked view.
            return originView -> {
                actions.actionOpen(
                        items,
                        items.indexOf(item),
                        contentType,
                        originView
                );
            };
        }
    }

    private static class ResolverContentCardAction implements ContentCardAction {
        private Navigation.ReferralSource referralSource;
        private String link;

        @Override
        public Consumer<View> onClick() {
            return itemView -> itemView.getContext().startActivity(DeepLinkingActivity.createIntent(
                    itemView.getContext(),
                    link,
                    referralSource
            ));
        }
    }

    /**
     * Keeps Object's identity equals, and each from call creates a new instance, so cards from
     * separate calls never pass the resolver check in StoryCard.contentsTheSame.
     */
    private static class ImageChefImageUrlResolver implements ImageUrlResolver {
        private final ImageResolver imageResolver;
        private final ItemImage image;

        ImageChefImageUrlResolver(final ImageResolver imageResolver, final ItemImage image) {
            this.imageResolver = imageResolver;
            this.image = image;
        }

        @Override
        public String resolveUrl(View targetView) {
            // A new SyncEventServiceCacheWrapper is created on every call, and targetView is
            // passed to the resolver as given.
            return imageResolver.getResolvedImageUrl(
                    new BBCNewsImageView.SyncEventServiceCacheWrapper(),
                    image,
                    targetView
            );
        }
    }
}
