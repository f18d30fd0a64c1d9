/*
 * Supplies the Repository.Deserialiser for TrevorIndexResponse to Dagger by delegating to the
 * static TrevorIndexInteractorModule.provideExtractor. It takes no inputs, so one shared factory
 * instance serves every request.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.colca.Repository;

public final class TrevorIndexInteractorModule_ProvideExtractorFactory implements Factory<Repository.Deserialiser<TrevorIndexResponse>> {
  private static final TrevorIndexInteractorModule_ProvideExtractorFactory INSTANCE = new TrevorIndexInteractorModule_ProvideExtractorFactory();

  public static TrevorIndexInteractorModule_ProvideExtractorFactory create() {
    return INSTANCE;
  }

  @Override
  public Repository.Deserialiser<TrevorIndexResponse> get() {
    return provideExtractor();
  }

  public static Repository.Deserialiser<TrevorIndexResponse> provideExtractor() {
    TrevorIndexInteractorModule module = TrevorIndexInteractorModule.INSTANCE;
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so a caller gets a deserialiser or an exception, never null.
    return Preconditions.checkNotNull(TrevorIndexInteractorModule.provideExtractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
