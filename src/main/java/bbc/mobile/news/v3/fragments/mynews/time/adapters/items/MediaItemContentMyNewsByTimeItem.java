/*
 * Media row whose distinct class makes itemTheSame tell it apart from a content row with an equal
 * key.
 */
package bbc.mobile.news.v3.fragments.mynews.time.adapters.items;

import bbc.mobile.news.v3.common.managers.ItemCollectionManager;

public class MediaItemContentMyNewsByTimeItem extends BaseItemContentMyNewsByTimeItem {
    public MediaItemContentMyNewsByTimeItem(ItemCollectionManager.Response response) {
        super(response);
    }
}
