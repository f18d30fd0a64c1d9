/*
 * Builds a String-keyed Repository of LayoutResponse that takes NoOptions by calling
 * provideAssetRepository on the LayoutInteractorModule instance given at construction, together
 * with a Context and a LayoutResponse deserialiser. Unlike the index factories, this one needs a
 * module object. The static method takes that object as its first argument, so the same call works
 * with or without a factory.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import bbc.mobile.news.trevorindexinteractor.layoutfile.model.LayoutResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;

public final class LayoutInteractorModule_ProvideAssetRepositoryFactory implements Factory<Repository<String, NoOptions, LayoutResponse>> {
  private final LayoutInteractorModule module;

  private final Provider<Context> contextProvider;

  /**
   * This is the same Deserialiser<LayoutResponse> type that
   * LayoutInteractorModule_ProvideLayoutExtractorFactory produces.
   */
  private final Provider<Repository.Deserialiser<LayoutResponse>> deserialiserProvider;

  public LayoutInteractorModule_ProvideAssetRepositoryFactory(LayoutInteractorModule module,
      Provider<Context> contextProvider,
      Provider<Repository.Deserialiser<LayoutResponse>> deserialiserProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  @Override
  public Repository<String, NoOptions, LayoutResponse> get() {
    // Resolves the context before the deserialiser, then delegates; no result is kept between
    // calls.
    return provideAssetRepository(module, contextProvider.get(), deserialiserProvider.get());
  }

  public static LayoutInteractorModule_ProvideAssetRepositoryFactory create(
      LayoutInteractorModule module,
      Provider<Context> contextProvider,
      Provider<Repository.Deserialiser<LayoutResponse>> deserialiserProvider) {
    return new LayoutInteractorModule_ProvideAssetRepositoryFactory(module, contextProvider, deserialiserProvider);
  }

  public static Repository<String, NoOptions, LayoutResponse> provideAssetRepository(
      LayoutInteractorModule instance,
      Context context,
      Repository.Deserialiser<LayoutResponse> deserialiser) {
    // A null repository from the module fails here with a NullPointerException carrying the
    // message.
    return Preconditions.checkNotNull(
        instance.provideAssetRepository(context, deserialiser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
