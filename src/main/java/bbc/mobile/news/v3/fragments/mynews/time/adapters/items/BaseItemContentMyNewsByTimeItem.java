/*
 * Wraps an ItemCollectionManager.Response as a list row. Its identity is a content key built from
 * the content id plus, when present, its homed collection id. equals, hashCode and contentsTheSame
 * all rest on that key, and itemTheSame adds a class check, so the diff treats a re-delivered item
 * with the same key as the same unchanged row.
 */
package bbc.mobile.news.v3.fragments.mynews.time.adapters.items;

import bbc.mobile.news.v3.common.managers.FollowManagerItemManager;
import bbc.mobile.news.v3.common.managers.ItemCollectionManager;
import bbc.mobile.news.v3.model.app.FollowModel;
import bbc.mobile.news.v3.model.content.ItemContent;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import uk.co.quarator.cubit.adapter.Diffable;

public abstract class BaseItemContentMyNewsByTimeItem implements Diffable {
    private final ItemCollectionManager.Response response;

    BaseItemContentMyNewsByTimeItem(ItemCollectionManager.Response response) {
        this.response = response;
    }

    private String getContentKey() {
        return response.getContent().getId() + (response.getContent().getHomedCollection() != null
                ? response.getContent().getHomedCollection().getId()
                : "");
    }

    @Override
    public boolean contentsTheSame(@NotNull Diffable diffable) {
        // The same key means unchanged content, so changes to other fields of the response do not
        // redraw the row.
        return equals(diffable);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof lets different subclasses with equal keys compare equal here, while
        // itemTheSame is where class matters.
        if (!(o instanceof BaseItemContentMyNewsByTimeItem)) return false;

        BaseItemContentMyNewsByTimeItem that = (BaseItemContentMyNewsByTimeItem) o;

        return Objects.equals(getContentKey(), that.getContentKey());
    }

    public FollowModel getFollowedItem() {
        // Only valid when the response's request is a FollowModelRequest; any other request type
        // throws ClassCastException.
        return ((FollowManagerItemManager.FollowModelRequest) response.getRequest()).getFollowedItem();
    }

    public ItemContent getItemContent() {
        return response.getContent();
    }

    @Override
    public int hashCode() {
        return Objects.hash(getContentKey());
    }

    /**
     * Identity is by class and content key. Two items of the same subclass with the same key count
     * as the same row, and contentsTheSame then decides whether it is redrawn.
     */
    @Override
    public boolean itemTheSame(@NotNull Diffable diffable) {
        return getClass() == diffable.getClass() && equals(diffable);
    }
}
