/*
 * Builds the repository that yields TrevorIndexResponse values keyed by String with NoOptions. It
 * passes a Context and a deserialiser for that response type to
 * TrevorIndexInteractorModule.INSTANCE. The module is a singleton, so create takes only the two
 * providers. Each get resolves both providers again and rejects a null result with a
 * NullPointerException.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;

public final class TrevorIndexInteractorModule_ProvideAssetRepositoryFactory
    implements Factory<Repository<String, NoOptions, TrevorIndexResponse>> {
  private final Provider<Context> context;

  private final Provider<Repository.Deserialiser<TrevorIndexResponse>> deserialiser;

  public TrevorIndexInteractorModule_ProvideAssetRepositoryFactory(
      Provider<Context> context,
      Provider<Repository.Deserialiser<TrevorIndexResponse>> deserialiser) {
    this.context = context;
    this.deserialiser = deserialiser;
  }

  public static TrevorIndexInteractorModule_ProvideAssetRepositoryFactory create(
      Provider<Context> context,
      Provider<Repository.Deserialiser<TrevorIndexResponse>> deserialiser) {
    return new TrevorIndexInteractorModule_ProvideAssetRepositoryFactory(context, deserialiser);
  }

  /**
   * Static form for callers that already hold a Context and a deserialiser. It throws rather than
   * return null.
   */
  public static Repository<String, NoOptions, TrevorIndexResponse> provideAssetRepository(
      Context context, Repository.Deserialiser<TrevorIndexResponse> deserialiser) {
    return Preconditions.checkNotNull(
        TrevorIndexInteractorModule.INSTANCE.provideAssetRepository(context, deserialiser),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Repository<String, NoOptions, TrevorIndexResponse> get() {
    // Providers are resolved on every call, so an unscoped binding yields a new repository each
    // time.
    return provideAssetRepository(context.get(), deserialiser.get());
  }
}
