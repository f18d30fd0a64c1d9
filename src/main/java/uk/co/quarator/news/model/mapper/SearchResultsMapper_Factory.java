/*
 * Lets Dagger obtain SearchResultsMapper objects. Each get() or newInstance() call constructs a
 * new mapper, and create() always returns the same factory, which the nested InstanceHolder
 * initialises lazily.
 */
package uk.co.quarator.news.model.mapper;

import dagger.internal.Factory;

public final class SearchResultsMapper_Factory implements Factory<SearchResultsMapper> {
    @Override
    public SearchResultsMapper get() {
        return newInstance();
    }

    public static SearchResultsMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static SearchResultsMapper newInstance() {
        return new SearchResultsMapper();
    }

    private static final class InstanceHolder {
        private static final SearchResultsMapper_Factory INSTANCE = new SearchResultsMapper_Factory();
    }
}
