/*
 * Supplies the search-topics deserialiser to Dagger by asking the shared SearchUsecaseModule
 * instance each time get() runs, and rejects a null result. The factory itself is a lazily built
 * singleton, so every create() call returns the same object.
 */
package uk.co.quarator.news.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.news.model.data.SearchTopicsResponse;

public final class SearchUsecaseModule_ProvideExtractorFactory implements Factory<Repository.Deserialiser<SearchTopicsResponse>> {
    @Override
    public Repository.Deserialiser<SearchTopicsResponse> get() {
        return provideExtractor();
    }

    public static SearchUsecaseModule_ProvideExtractorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Repository.Deserialiser<SearchTopicsResponse> provideExtractor() {
        return Preconditions.checkNotNull(SearchUsecaseModule.INSTANCE.provideExtractor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The holder class delays building the singleton until create() first uses it, and class
     * initialisation makes sure it is built only once.
     */
    private static final class InstanceHolder {
        private static final SearchUsecaseModule_ProvideExtractorFactory INSTANCE = new SearchUsecaseModule_ProvideExtractorFactory();
    }
}
