/*
 * Supplies the ContentResponse deserialiser. It needs no inputs, so a single stateless factory
 * instance is shared by every caller.
 */
package bbc.mobile.news.v3.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.chrysalis.abl.model.ContentResponse;

public final class AblInteractorModule_ProvideResponseExtractorFactory
    implements Factory<Repository.Deserialiser<ContentResponse>> {
  /**
   * Created once, eagerly; create always returns this same object.
   */
  private static final AblInteractorModule_ProvideResponseExtractorFactory INSTANCE =
      new AblInteractorModule_ProvideResponseExtractorFactory();

  @Override
  public Repository.Deserialiser<ContentResponse> get() {
    return provideResponseExtractor();
  }

  public static AblInteractorModule_ProvideResponseExtractorFactory create() {
    return INSTANCE;
  }

  /**
   * Each call asks the module anew and throws if the module returns null.
   */
  public static Repository.Deserialiser<ContentResponse> provideResponseExtractor() {
    return Preconditions.checkNotNull(
        AblInteractorModule.provideResponseExtractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
