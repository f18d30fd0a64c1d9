/*
 * Shows a collection as a header, a grid of time-sorted story cards and, when there are more items
 * than one page, an expand control. update handles the helper's stream the same way as the compact
 * group: success clears the error, replaces the items and triggers a redraw, and failure records
 * the error and also triggers one. The expanded flag is toggled through the Expand control's
 * callback and doubles how many cards getChildren shows. Equality and hash use the helper's id.
 */
package bbc.mobile.news.v3.fragments.mynews.topic.model.group;

import androidx.annotation.NonNull;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.fragments.mynews.topic.model.CollectionHelper;
import bbc.mobile.news.v3.fragments.mynews.topic.model.Component;
import bbc.mobile.news.v3.fragments.mynews.topic.model.Error;
import bbc.mobile.news.v3.fragments.mynews.topic.model.Group;
import bbc.mobile.news.v3.fragments.mynews.topic.model.MyNewsResponseMapper;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.ItemFilterer;
import bbc.mobile.news.v3.ui.adapters.cards.content.LegacyStoryCardMapper;
import bbc.mobile.news.v3.ui.adapters.chrome.Expand;
import bbc.mobile.news.v3.ui.adapters.common.span.SpanSize;
import bbc.mobile.news.v3.ui.adapters.inline.message.InlineMessage;

import com.quarator.news.remoteconfiguration.model.PolicyConfig;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.plugin.cell.index.header.model.IndexSectionHeaderViewModel;

public class Standard implements Group {

    private final Error error;
    private final CollectionHelper collectionHelper;
    private final Component.Callback callback;
    private final IndexSectionHeaderViewModel<ItemClickIntent> header;
    private final LegacyStoryCardMapper storyCardMapper;
    private final Expand expand;
    private final List<ItemContent> items = new ArrayList<>();
    /**
     * Changed only by setExpanded through the Expand control; it starts false, so one page of
     * pageSize cards shows first.
     */
    private boolean expanded;
    private final int pageSize;
    private final ContentCardCellPlugin cellPlugin;
    private final PolicyConfig policyConfig;

    public Standard(IndexSectionHeaderViewModel<ItemClickIntent> header,
                    CollectionHelper collectionHelper,
                    Error error,
                    int columnSize,
                    int pageSize,
                    Component.Callback callback,
                    ContentCardCellPlugin cellPlugin,
                    @NonNull PolicyConfig policyConfig) {
        this.pageSize = pageSize;
        this.collectionHelper = collectionHelper;
        this.error = error;
        this.callback = callback;
        this.header = header;
        // The control carries the header's destination uri and calls setExpanded when toggled,
        // which in turn triggers the redraw.
        this.expand = new Expand(header.getClickIntent().getPayload().getDestination().getUri(), this::setExpanded);
        // Cell span comes from columnSize; this mapper builds only the placeholder cards.
        this.storyCardMapper = new LegacyStoryCardMapper(R.layout.item_card_grid_cell).spanSize(SpanSize.from(columnSize));
        this.cellPlugin = cellPlugin;
        this.policyConfig = policyConfig;
    }

    private List<ItemContent> visibleItems() {
        // With pageSize 4 and 10 items, collapsed shows 4 and expanded shows 8; with 6 items the
        // expanded limit of 8 exceeds the size, so all 6 are returned. Expanding never shows more
        // than two pages.
        int limit = expanded ? pageSize * 2 : pageSize;
        return items.size() < limit ? items : items.subList(0, limit);
    }

    @Override
    public void update() {
        // doOnNext clears the error before the subscriber replaces the items, so the redraw it
        // triggers no longer shows an earlier error.
        collectionHelper.collectionObservable()
                .doOnNext(itemCollection -> error.onSuccess())
                .subscribe(itemCollection -> {
                    items.clear();
                    items.addAll(ItemFilterer.sortByTime(itemCollection));
                    callback.onContentsChanged();
                }, throwable -> {
                    // Items loaded before the failure are kept; the redraw lets the message appear
                    // only if nothing had loaded.
                    error.onError(throwable);
                    callback.onContentsChanged();
                });
    }

    @Override
    public boolean itemTheSame(@NotNull Diffable other) {
        return Standard.class == other.getClass();
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable other) {
        return equals(other);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Standard)) return false;
        Standard standard = (Standard) o;
        return Objects.equals(collectionHelper.getId(), standard.collectionHelper.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(collectionHelper.getId());
    }

    @Override
    public List<Diffable> getChildren() {
        final List<Diffable> children = new ArrayList<>();
        children.add(header);
        // The error message replaces the cards only when there are no items; otherwise earlier
        // items stay, and with no items and no error the placeholders show.
        if (error.isError() && items.isEmpty()) {
            children.add(InlineMessage.create(error.getMessage()));
        } else {
            final List<Diffable> cards;
            if (items.isEmpty()) {
                cards = buildPlaceholders();
            } else {
                cards = buildCards(header.getTitleName());
            }
            children.addAll(cards);
        }
        // Depends only on item count against one page, not on expanded, so the control stays after
        // expanding; while loading or on error with no items the count is zero and it is left out.
        if (hasMoreItems()) {
            children.add(expand);
        }
        return children;
    }


    private boolean hasMoreItems() {
        return items.size() > pageSize;
    }

    private List<Diffable> buildPlaceholders() {
        final List<Diffable> placeholders = new ArrayList<>();
        // One placeholder per page slot, so the loading grid matches the size of a collapsed page.
        for (int i = 0; i < pageSize; i++) {
            placeholders.add(storyCardMapper.empty(R.style.AppTheme));
        }
        return placeholders;
    }

    private List<Diffable> buildCards(String displayName) {
        final List<Diffable> cards = new ArrayList<>();

        List<String> itemIds = new LinkedList<>();

        // Every item id, including items hidden past the visible limit, is passed to the mapper
        // with each visible card.
        for (ItemContent model : items) {
            itemIds.add(model.getId());
        }

        for (ItemContent card : visibleItems()) {
            cards.add(cellPlugin.map(MyNewsResponseMapper.map(card, false, policyConfig, itemIds)));
        }
        return cards;
    }

    /**
     * The redraw is needed because visibleItems reads the flag only when the children are rebuilt.
     */
    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        callback.onContentsChanged();
    }

}
