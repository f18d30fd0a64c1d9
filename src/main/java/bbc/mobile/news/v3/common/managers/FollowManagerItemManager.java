/*
 * Turns the user's followed items into requests for the item collection manager and returns the
 * resulting items newest first. Each followed model is wrapped as a request whose id is the
 * model's id. The collection manager then fetches the items for those ids and orders them.
 */
package bbc.mobile.news.v3.common.managers;

import bbc.mobile.news.v3.model.app.FollowModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * A manager which retrieves {@link bbc.mobile.news.v3.model.app.FollowModel}'s from the
 * {@link FollowManager}, for fetching them in bulk from the {@link uk.co.quarator.colca.Repository} and
 * returning them in timestamp order most recent first.
 */
public class FollowManagerItemManager implements FollowedItemManager {

    private final ItemCollectionManager itemCollectionManager;
    private final FollowManager followManager;

    @Inject
    public FollowManagerItemManager(final ItemCollectionManager itemCollectionManager,
                                    final FollowManager followManager) {
        this.itemCollectionManager = itemCollectionManager;
        this.followManager = followManager;
    }

    /**
     * Keeps the original FollowModel, so a caller holding a response can reach the followed item
     * through getRequest. Only this manager can create one, because the constructor is private.
     */
    public class FollowModelRequest implements ItemCollectionManager.Request {

        private final FollowModel followModel;

        public FollowModel getFollowedItem(){
            return followModel;
        }

        @Override
        public String getId() {
            return followModel.getId();
        }

        private FollowModelRequest(final FollowModel followModel) {
            this.followModel = followModel;
        }
    }

    private Observable<ItemCollectionManager.Request> createFollowedRequests() {
        // defer re-reads the follow manager on each subscription rather than once here.
        // flatMapIterable flattens each Followed emission into its individual models. An empty
        // followed list yields no requests.
        return Observable.defer(() -> followManager.getFollowed().flatMapIterable(FollowManager.Followed::getFollowed))
            .map(FollowModelRequest::new);
    }

    @Override
    public Observable<List<ItemCollectionManager.Response>> itemsOrderedByTimeDescending() {
        // The order of requests does not matter, because the collection manager sorts the fetched
        // items by time.
        return itemCollectionManager.orderedByTimeDescending(createFollowedRequests());
    }
}
