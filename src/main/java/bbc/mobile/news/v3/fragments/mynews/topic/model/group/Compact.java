/*
 * Shows a collection as a header and up to three time-sorted story cards in a row layout. update
 * subscribes to the helper's stream. On success it clears the error, replaces the items with their
 * time-sorted form and asks the callback to redraw. On failure it records the error and also asks
 * for a redraw. getChildren then picks an inline error message, three placeholder cards while
 * nothing has loaded, or cards for the first three items.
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

public class Compact implements Group {

    private final Error error;
    private final CollectionHelper collectionHelper;
    private final Component.Callback callback;
    private final IndexSectionHeaderViewModel<ItemClickIntent> header;
    /**
     * Latest sorted items, cleared and refilled on each emission, so a repeated emission does not
     * duplicate cards.
     */
    private final List<ItemContent> items = new ArrayList<>();
    /**
     * Builds only the loading placeholders; real cards go through cellPlugin.
     */
    private final LegacyStoryCardMapper storyCardMapper = new LegacyStoryCardMapper(R.layout.item_card_row);
    private final ContentCardCellPlugin cellPlugin;
    private final PolicyConfig policyConfig;

    public Compact(IndexSectionHeaderViewModel<ItemClickIntent> header,
                   CollectionHelper collectionHelper,
                   Error error,
                   Component.Callback callback,
                   ContentCardCellPlugin cellPlugin,
                   @NonNull PolicyConfig policyConfig) {
        this.collectionHelper = collectionHelper;
        this.error = error;
        this.callback = callback;
        this.header = header;
        this.cellPlugin = cellPlugin;
        this.policyConfig = policyConfig;
    }

    @Override
    public void update() {
        // doOnNext runs before the subscriber, so the error state is cleared before the items
        // change and the following redraw no longer sees an earlier error.
        collectionHelper.collectionObservable()
                .doOnNext(itemCollection -> error.onSuccess())
                .subscribe(itemCollection -> {
                    items.clear();
                    items.addAll(ItemFilterer.sortByTime(itemCollection));
                    callback.onContentsChanged();
                }, throwable -> {
                    // Items loaded before the failure are kept; the redraw still runs so the
                    // message can appear when nothing had loaded.
                    error.onError(throwable);
                    callback.onContentsChanged();
                });
    }

    @Override
    public boolean itemTheSame(@NotNull Diffable other) {
        return Compact.class == other.getClass();
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable other) {
        return equals(other);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Compact)) return false;
        Compact compact = (Compact) o;
        return Objects.equals(collectionHelper.getId(), compact.collectionHelper.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(collectionHelper);
    }

    @Override
    public List<Diffable> getChildren() {
        final List<Diffable> children = new ArrayList<>();
        children.add(header);
        // The error message replaces the cards only when there is nothing to show; earlier items
        // stay visible despite an error. With no error and no items, placeholders stand in while
        // loading.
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
        return children;
    }

    private List<ItemContent> limitItems(@NonNull List<ItemContent> items) {
        // subList returns a view of items that buildCards reads at once; with 5 items this gives
        // items 0 to 2, and with 2 items both are returned.
        return items.size() > 3 ? items.subList(0, 3) : items;
    }

    private List<Diffable> buildCards(@NonNull String displayName) {
        final List<Diffable> cards = new ArrayList<>();
        List<String> itemIds = new LinkedList<>();

        // Ids come from all items, not just the cards shown, so with 5 items each of the 3 cards
        // is mapped with a 5-id list.
        for (ItemContent model : items) {
            itemIds.add(model.getId());
        }

        for (ItemContent card : limitItems(items)) {
            cards.add(cellPlugin.map(MyNewsResponseMapper.map(card, true, policyConfig, itemIds)));
        }
        return cards;
    }

    private List<Diffable> buildPlaceholders() {
        final List<Diffable> placeholders = new ArrayList<>();
        // Three placeholders match the three-card limit in limitItems, so the section keeps its
        // height between loading and loaded.
        for (int i = 0; i < 3; i++) {
            placeholders.add(storyCardMapper.empty(R.style.AppTheme));
        }
        return placeholders;
    }
}
