package bbc.mobile.news.v3.common.fetchers;

import io.reactivex.Observable;

/**
 * fetch() triggers a load, while listen() only observes results of loads.
 */
public interface ModelFetcher<T> {

    Observable<T> fetch();

    /**
     * Listens to the model(s) fetched by the fetch() method. If fetch() isn't called, this observable won't emit items.
     * However if listen() is called before fetch() is called, then the observable would emit items.
     */
    Observable<T> listen();


}
