/*
 * Shows one collection as a section header followed by a horizontal carousel of its items. update
 * subscribes to the helper's collection stream, stores each emitted collection and asks the
 * callback to redraw. getChildren then rebuilds the header and carousel from whatever collection
 * is stored. Until the first emission only the header is shown, and a stream error leaves the last
 * stored collection in place. Slot identity is by class and equality by the helper's id.
 */
package bbc.mobile.news.v3.fragments.mynews.topic.model.group;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import bbc.mobile.news.v3.fragments.mynews.topic.model.CollectionHelper;
import bbc.mobile.news.v3.fragments.mynews.topic.model.Component;
import bbc.mobile.news.v3.fragments.mynews.topic.model.Group;
import bbc.mobile.news.v3.fragments.mynews.topic.model.MyNewsResponseMapper;
import bbc.mobile.news.v3.model.content.ItemCollection;
import bbc.mobile.news.v3.model.content.ItemContent;
import bbc.mobile.news.v3.model.content.RelationModel;

import com.quarator.news.remoteconfiguration.model.PolicyConfig;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;
import uk.co.quarator.rubik.content.carousel.NoPaddingCarousel;
import uk.co.quarator.rubik.plugin.cell.ItemClickIntent;
import uk.co.quarator.rubik.plugin.cell.card.carousel.CarouselCellPlugin;
import uk.co.quarator.rubik.plugin.cell.index.header.model.IndexSectionHeaderViewModel;

public class Carousel implements Group {

    private final Component.Callback callback;
    private final CarouselCellPlugin cellPlugin;
    private final CollectionHelper helper;
    private final IndexSectionHeaderViewModel<ItemClickIntent> header;
    private final PolicyConfig policyConfig;
    /**
     * Null until the first emission reaches update's subscriber; written there and read in
     * getChildren.
     */
    private ItemCollection collection;

    public Carousel(IndexSectionHeaderViewModel<ItemClickIntent> header,
                    CollectionHelper helper,
                    Component.Callback callback,
                    CarouselCellPlugin cellPlugin,
                    @NonNull PolicyConfig policyConfig) {
        this.helper = helper;
        this.callback = callback;
        this.header = header;
        this.policyConfig = policyConfig;
        this.cellPlugin = cellPlugin;
    }

    @SuppressLint("CheckResult")
    @Override
    public void update() {
        // The returned disposable is not kept, hence the CheckResult suppression, and each call to
        // update subscribes again. The stored collection is replaced before the callback fires, so
        // the redraw it triggers sees the new data.
        helper.collectionObservable().subscribe(collection -> {
            this.collection = collection;
            callback.onContentsChanged();
        }, throwable -> {
            // errors are ignored
        });
    }

    @Override
    public boolean itemTheSame(@NotNull Diffable other) {
        // Any two carousels share a slot by class; contentsTheSame then compares helper ids
        // through equals.
        return Carousel.class == other.getClass();
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable other) {
        return equals(other);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Carousel)) return false;
        Carousel carousel = (Carousel) o;
        return Objects.equals(helper.getId(), carousel.helper.getId());
    }

    @Override
    public int hashCode() {
        return Objects.hash(helper.getId());
    }

    @Override
    public List<Diffable> getChildren() {
        final List<Diffable> children = new ArrayList<>();
        children.add(header);

        if (collection != null) {
            final List items = new ArrayList<>();
            List<String> itemIds = new LinkedList<>();
            // Ids of every item are gathered first, in carousel order, and the same list goes to
            // the mapper for each item; for relations A, B and C, each of the three map calls
            // receives [A, B, C].
            for (RelationModel positionInTheCarousel : collection.getRelations()) {
                itemIds.add(positionInTheCarousel.getContent().getId());
            }

            for (RelationModel model : collection.getRelations()) {
                items.add(MyNewsResponseMapper.map((ItemContent) model.getContent(), false, policyConfig, itemIds));
            }
            // The whole carousel of mapped items becomes one cell through the plugin, so the
            // children are the header plus at most one carousel cell.
            NoPaddingCarousel carousel = new NoPaddingCarousel(items, 0f, false, null, null);
            children.add(cellPlugin.map(carousel));
        }
        return children;
    }

}
