/*
 * Provides FetchOptions through Dagger by asking SearchUsecaseModule.INSTANCE on every get(), and
 * fails with the stated message rather than passing on null. create() hands out one shared
 * factory, kept in a nested holder class and built on first use.
 */
package uk.co.quarator.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class SearchUsecaseModule_ProvideFetchOptionsFactory implements Factory<FetchOptions> {
    @Override
    public FetchOptions get() {
        return provideFetchOptions();
    }

    public static SearchUsecaseModule_ProvideFetchOptionsFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static FetchOptions provideFetchOptions() {
        return Preconditions.checkNotNull(SearchUsecaseModule.INSTANCE.provideFetchOptions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    private static final class InstanceHolder {
        private static final SearchUsecaseModule_ProvideFetchOptionsFactory INSTANCE = new SearchUsecaseModule_ProvideFetchOptionsFactory();
    }
}
