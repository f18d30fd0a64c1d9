/*
 * Broker that refuses every request. Both fetch and listen return an Observable that emits only an
 * UnsupportedOperationException carrying the message given at construction, and its cache options
 * report zero fresh and stale lifetimes.
 */
package bbc.mobile.news.v3.common.fetchers;

import io.reactivex.Observable;

import uk.co.quarator.colca.Broker;
import uk.co.quarator.colca.Repository;

/**
 * A {@link Broker} that returns error {@link UnsupportedOperationException}.
 */
public class UnsupportedOperationBroker<K, O extends Repository.Options, T> implements Broker<K, O, T> {

    /**
     * Shared by both error paths; each call builds a new exception, so separate subscriptions
     * never receive the same exception object.
     */
    private final String message;

    public UnsupportedOperationBroker(String message) {
        this.message = message;
    }

    @Override
    public Observable<T> fetch(K key, O options) {
        return Observable.error(new UnsupportedOperationException(message));
    }

    @Override
    public Repository.Cache.Options getCacheOptions(O options) {
        return new Repository.Cache.Options() {
            @Override
            public long getFreshLifetimeMs() {
                return 0;
            }

            @Override
            public long getStaleLifetimeMs() {
                return 0;
            }
        };
    }

    @Override
    public Observable<T> listen() {
        return Observable.error(new UnsupportedOperationException(message));
    }
}
