/*
 * Builds the String-keyed ContentResponse repository that takes NoOptions. Each get resolves a
 * Context and a ContentResponse deserialiser and passes both to the module's
 * provideAssetRepository. Unlike the other module calls in these factories, this one is static
 * rather than made through INSTANCE.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.chrysalis.abl.model.ContentResponse;

public final class AblInteractorModule_ProvideAssetRepositoryFactory
    implements Factory<Repository<String, NoOptions, ContentResponse>> {
  private final Provider<Context> contextProvider;

  private final Provider<Repository.Deserialiser<ContentResponse>> deserialiserProvider;

  public AblInteractorModule_ProvideAssetRepositoryFactory(
      Provider<Context> contextProvider,
      Provider<Repository.Deserialiser<ContentResponse>> deserialiserProvider) {
    this.contextProvider = contextProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  @Override
  public Repository<String, NoOptions, ContentResponse> get() {
    // The Context is resolved before the deserialiser, in argument order, and each call to get
    // asks both providers afresh.
    return provideAssetRepository(contextProvider.get(), deserialiserProvider.get());
  }

  public static AblInteractorModule_ProvideAssetRepositoryFactory create(
      Provider<Context> contextProvider,
      Provider<Repository.Deserialiser<ContentResponse>> deserialiserProvider) {
    return new AblInteractorModule_ProvideAssetRepositoryFactory(
        contextProvider, deserialiserProvider);
  }

  public static Repository<String, NoOptions, ContentResponse> provideAssetRepository(
      Context context, Repository.Deserialiser<ContentResponse> deserialiser) {
    // Throws if the module returns null, so injected code never receives a null repository.
    return Preconditions.checkNotNull(
        AblInteractorModule.provideAssetRepository(context, deserialiser),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
