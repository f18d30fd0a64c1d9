/*
 * Builds the repository that yields TrevorArticleResponse values keyed by String with NoOptions.
 * It passes a Context and a deserialiser for that response type to
 * TrevorArticleInteractorModule.INSTANCE. The deserialiser type matches what the response
 * extractor factory in this package supplies. Each get resolves both providers again, and a null
 * from the module is rejected with a NullPointerException.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;

public final class TrevorArticleInteractorModule_ProvideAssetRepositoryFactory
    implements Factory<Repository<String, NoOptions, TrevorArticleResponse>> {
  private final Provider<Context> context;

  private final Provider<Repository.Deserialiser<TrevorArticleResponse>> deserialiser;

  public TrevorArticleInteractorModule_ProvideAssetRepositoryFactory(
      Provider<Context> context,
      Provider<Repository.Deserialiser<TrevorArticleResponse>> deserialiser) {
    this.context = context;
    this.deserialiser = deserialiser;
  }

  public static TrevorArticleInteractorModule_ProvideAssetRepositoryFactory create(
      Provider<Context> context,
      Provider<Repository.Deserialiser<TrevorArticleResponse>> deserialiser) {
    return new TrevorArticleInteractorModule_ProvideAssetRepositoryFactory(context, deserialiser);
  }

  /**
   * Static form for callers that already hold a Context and a deserialiser. It goes through the
   * module singleton, so no module object is needed.
   */
  public static Repository<String, NoOptions, TrevorArticleResponse> provideAssetRepository(
      Context context, Repository.Deserialiser<TrevorArticleResponse> deserialiser) {
    return Preconditions.checkNotNull(
        TrevorArticleInteractorModule.INSTANCE.provideAssetRepository(context, deserialiser),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Repository<String, NoOptions, TrevorArticleResponse> get() {
    // Both providers are resolved on every call before the module is invoked.
    return provideAssetRepository(context.get(), deserialiser.get());
  }
}
