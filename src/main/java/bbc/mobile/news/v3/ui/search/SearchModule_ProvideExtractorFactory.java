/*
 * Supplies the RawSearchResponse deserialiser by calling SearchModule.INSTANCE.provideExtractor,
 * which takes no inputs. A null result is rejected with a NullPointerException.
 */
package bbc.mobile.news.v3.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.rubik.search.interactor.model.data.RawSearchResponse;

public final class SearchModule_ProvideExtractorFactory implements Factory<Repository.Deserialiser<RawSearchResponse>> {
  @Override
  public Repository.Deserialiser<RawSearchResponse> get() {
    // Goes back to the module on every call, so whether the same deserialiser is reused is up to
    // the module.
    return provideExtractor();
  }

  public static SearchModule_ProvideExtractorFactory create() {
    // With no providers to hold, one shared factory is enough. The nested holder class creates it
    // the first time create runs.
    return InstanceHolder.INSTANCE;
  }

  public static Repository.Deserialiser<RawSearchResponse> provideExtractor() {
    return Preconditions.checkNotNull(SearchModule.INSTANCE.provideExtractor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final SearchModule_ProvideExtractorFactory INSTANCE = new SearchModule_ProvideExtractorFactory();
  }
}
