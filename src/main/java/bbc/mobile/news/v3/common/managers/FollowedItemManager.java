package bbc.mobile.news.v3.common.managers;

import io.reactivex.Observable;

import java.util.List;

/**
 * A manager which retrieves ordered latest to oldest articles, live pages etc associated with followable
 * objects.
 */

public interface FollowedItemManager {
    /**
     * The interface doc says latest to oldest. Each emission is a whole list.
     */
    Observable<List<ItemCollectionManager.Response>> itemsOrderedByTimeDescending();
}
