package bbc.mobile.news.v3.common.managers;

import bbc.mobile.news.v3.model.content.ItemContent;

import io.reactivex.Observable;

import java.util.List;

/**
 * <h1>Item Collection Manager</h1>
 * <p>
 * An {@link ItemCollectionManager} provides the access to the encapsulated {@link ItemContent}(s)
 * from an original {@link Request} object, returning each item as a {@link Response} that keeps
 * the request it came from.
 */
public interface ItemCollectionManager {

    interface Request {
        String getId();
    }

    interface Response {

        ItemContent getContent();

        Request getRequest();
    }

    /**
     * ItemCollectionAggregator emits one list, newest first, once the request stream completes.
     */
    Observable<List<Response>> orderedByTimeDescending(Observable<Request> requestObservable);
}
