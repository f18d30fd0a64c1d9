/*
 * Builds the search-topics Repository for Dagger. get() first pulls a deserialiser from the
 * injected provider, then passes it to SearchUsecaseModule.INSTANCE.provideRepository and rejects
 * a null repository. Unlike the factories that take no parameters, create() makes a new factory
 * for each provider instead of sharing one instance.
 */
package uk.co.quarator.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.news.model.data.SearchTopicsResponse;

public final class SearchUsecaseModule_ProvideRepositoryFactory implements Factory<Repository<String, FetchOptions, SearchTopicsResponse>> {
    private final Provider<Repository.Deserialiser<SearchTopicsResponse>> deserialiserProvider;

    public SearchUsecaseModule_ProvideRepositoryFactory(Provider<Repository.Deserialiser<SearchTopicsResponse>> provider) {
        this.deserialiserProvider = provider;
    }

    @Override
    public Repository<String, FetchOptions, SearchTopicsResponse> get() {
        // The provider is resolved on each get() call, so whether the deserialiser is shared
        // depends on how that provider is scoped.
        return provideRepository(this.deserialiserProvider.get());
    }

    public static SearchUsecaseModule_ProvideRepositoryFactory create(Provider<Repository.Deserialiser<SearchTopicsResponse>> provider) {
        return new SearchUsecaseModule_ProvideRepositoryFactory(provider);
    }

    public static Repository<String, FetchOptions, SearchTopicsResponse> provideRepository(Repository.Deserialiser<SearchTopicsResponse> deserialiser) {
        return Preconditions.checkNotNull(SearchUsecaseModule.INSTANCE.provideRepository(deserialiser), "Cannot return null from a non-@Nullable @Provides method");
    }
}
