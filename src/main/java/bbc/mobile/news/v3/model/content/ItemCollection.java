package bbc.mobile.news.v3.model.content;

import bbc.mobile.news.v3.common.managers.ItemCollectionManager;

import io.reactivex.Observable;

/**
 * A collection item defines a class that manages a theme or collection.
 */
public class ItemCollection extends ItemContent {

    private static final long serialVersionUID = 1L;

    /**
     * Emits the content of each bbc.mobile.news.item relation, cast to ItemContent. Content of any
     * other type ends the stream with a ClassCastException.
     */
    public Observable<ItemContent> getItems() {
        return Observable.fromIterable(filter(new RelationFilter("bbc.mobile.news.item", null)))
                .map(itemContentRelationModel -> (ItemContent) itemContentRelationModel.getContent());
    }

    /**
     * The request associated with the {@link ItemCollection}. This one manages the news item collection.
     */
    public static class ItemCollectionRequest implements ItemCollectionManager.Request {

        private String id;

        /**
         * The id is the only thing the request carries.
         */
        public ItemCollectionRequest(String id) {
            this.id = id;
        }

        @Override
        public String getId() {
            return id;
        }
    }
}
