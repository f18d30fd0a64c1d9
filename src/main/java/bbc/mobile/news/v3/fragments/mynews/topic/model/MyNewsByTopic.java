/*
 * Builds the My News by-topic screen model. bind turns each followed topic into one group whose
 * kind (carousel, compact or standard) comes from the type delegate. It then runs every registered
 * transformer over the new list, appends a footer, and swaps the list in only if it differs from
 * the current one. getItems flattens all groups' children into one list for display, and update
 * asks each group to refresh. One error tracker is shared by all compact and standard groups, and
 * the callback goes to every group as well as being fired here when the list changes.
 */
package bbc.mobile.news.v3.fragments.mynews.topic.model;

import android.content.Context;

import androidx.annotation.NonNull;

import bbc.mobile.news.v3.R;
import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.fragments.mynews.topic.ByTopicTypeDelegate;
import bbc.mobile.news.v3.fragments.mynews.topic.model.group.Carousel;
import bbc.mobile.news.v3.fragments.mynews.topic.model.group.Compact;
import bbc.mobile.news.v3.fragments.mynews.topic.model.group.Footer;
import bbc.mobile.news.v3.fragments.mynews.topic.model.group.Standard;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.model.content.ItemContent;

import com.quarator.news.remoteconfiguration.model.PolicyConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.rubik.content.link.Destination;
import uk.co.quarator.rubik.content.link.Link;
import uk.co.quarator.rubik.content.presentation.SingleRendererPresentation;
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent;
import uk.co.quarator.rubik.plugin.cell.card.carousel.CarouselCellPlugin;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.plugin.cell.index.header.model.IndexSectionHeaderViewModel;
import uk.co.quarator.rubik.uiaction.Action;

public class MyNewsByTopic implements Component {
    private final List<Group> groups = new ArrayList<>();
    private final List<Transformer> transformers = new ArrayList<>();
    private final int columnsCount;
    private final int pageSize;
    private final ItemFetcher<ItemContent> fetcher;
    private final Callback callback;
    private final ByTopicTypeDelegate typeDelegate;
    /**
     * One instance serves the whole model, so a failure recorded by one group is visible to every
     * other group that holds it.
     */
    private final Error error;
    private final CarouselCellPlugin carouselPlugin;
    private final ContentCardCellPlugin contentCardPlugin;

    public MyNewsByTopic(Context context,
                         ByTopicTypeDelegate typeDelegate,
                         ItemFetcher<ItemContent> fetcher,
                         Component.Callback callback,
                         CarouselCellPlugin carouselPlugin,
                         ContentCardCellPlugin contentCardPlugin) {
        this.columnsCount = context.getResources().getInteger(R.integer.my_news_columns_count);
        int rowCount = context.getResources().getInteger(R.integer.my_news_row_count);
        // Items per page for standard groups, taken from two resource integers: for example, 2
        // columns and 3 rows give 6.
        this.pageSize = columnsCount * rowCount;
        this.fetcher = fetcher;
        this.callback = callback;
        this.typeDelegate = typeDelegate;
        this.error = new ErrorDelegate(context);
        this.carouselPlugin = carouselPlugin;
        this.contentCardPlugin = contentCardPlugin;
    }

    @Override
    public void addTransformer(Transformer transformer) {
        transformers.add(transformer);
    }

    @Override
    public void bind(List<FollowModel> topics, @NonNull PolicyConfig config) {
        List<Group> newGroups = new ArrayList<>();
        for (FollowModel item : topics) {
            newGroups.add(createGroup(item, topics, config));
        }

        // Transformers see only topic groups. The footer is appended after them, so ad insertion
        // never counts it or places anything after it.
        for (Transformer transformer : transformers) {
            transformer.apply(newGroups);
        }
        newGroups.add(new Footer());

        // Skipping the swap when nothing differs avoids a redundant onContentsChanged, which would
        // otherwise fire on every bind with equal groups.
        if (!isSameContents(newGroups, groups)) {
            groups.clear();
            groups.addAll(newGroups);
            callback.onContentsChanged();
        }

    }

    private Group createGroup(FollowModel item, List<FollowModel> allItems, @NonNull PolicyConfig config) {
        IndexSectionHeaderViewModel<ItemClickIntent> headerViewModel = createHeaderModel(item);
        CollectionHelper helper = new CollectionHelper(fetcher, item.getId());
        // The type is read afresh for each topic, so a change in the stored setting between binds
        // switches every group's kind on the next bind; an unknown value throws.
        switch (typeDelegate.getType()) {
            case ByTopicTypeDelegate.NAVIGATION_TYPE_CAROUSEL:
                return createCarouselGroup(headerViewModel, helper, config);
            case ByTopicTypeDelegate.NAVIGATION_TYPE_COMPACT:
                return createCompactGroup(headerViewModel, helper, config);
            case ByTopicTypeDelegate.NAVIGATION_TYPE_STANDARD:
                return createStandardGroup(headerViewModel, helper, config);
            default:
                throw new RuntimeException("Unrecognised navigation type requested");
        }
    }

    private Group createCompactGroup(IndexSectionHeaderViewModel<ItemClickIntent> headerViewModel,
                                     CollectionHelper helper,
                                     @NonNull PolicyConfig config) {
        return new Compact(headerViewModel, helper, error, callback, contentCardPlugin, config);
    }

    private Group createStandardGroup(IndexSectionHeaderViewModel<ItemClickIntent> headerViewModel, CollectionHelper helper, @NonNull PolicyConfig config) {
        return new Standard(headerViewModel,
                helper,
                error,
                columnsCount,
                pageSize,
                callback,
                contentCardPlugin,
                config);
    }

    private Group createCarouselGroup(IndexSectionHeaderViewModel<ItemClickIntent> headerModel,
                                      CollectionHelper collectionHelper,
                                      @NonNull PolicyConfig config) {
        // Carousel groups receive neither the shared error tracker nor the column and page sizes.
        return new Carousel(headerModel, collectionHelper, callback, carouselPlugin, config);
    }

    @Override
    public List<Diffable> getItems() {
        // Builds a new list on each call, keeping group order and each group's children in the
        // order that group returns them.
        List<Diffable> result = new ArrayList<>();
        for (Group group : groups) {
            result.addAll(group.getChildren());
        }
        return result;
    }

    @Override
    public void update() {
        for (Group group : groups) {
            group.update();
        }
    }

    private @NotNull
    IndexSectionHeaderViewModel<ItemClickIntent> createHeaderModel(FollowModel item) {
        // The header links to the topic by its id, with a single-renderer presentation and no
        // extra links, and uses the card action for clicks.
        return new IndexSectionHeaderViewModel<>(
                item.getName(),
                new ItemClickIntent(Action.CARD,
                        new Link(
                                new Destination(
                                        item.getId(),
                                        new SingleRendererPresentation(false)
                                ),
                                Collections.emptyList()
                        )));
    }

    private boolean isSameContents(List<? extends Diffable> newItems, List<? extends Diffable> currentItems) {
        boolean allMatch = true;
        if (newItems.size() != currentItems.size()) {
            allMatch = false;
        } else {
            for (int i = 0, size = newItems.size(); i < size; i++) {
                Diffable newItem = newItems.get(i);
                Diffable currentItem = currentItems.get(i);
                // Lists match only if they have the same size and, at each index, the items share
                // a class and are equal. The class check means groups of different kinds never
                // match, even if equals would accept them.
                if ((!newItem.getClass().equals(currentItem.getClass())) || !newItem.equals(currentItem)) {
                    allMatch = false;
                    break;
                }
            }
        }
        return allMatch;
    }
}
