/*
 * Supplies a Repository.Deserialiser<LayoutResponse> from provideLayoutExtractor on the held
 * LayoutInteractorModule; it needs no other dependency, so the module is its only state.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.trevorindexinteractor.layoutfile.model.LayoutResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.colca.Repository;

public final class LayoutInteractorModule_ProvideLayoutExtractorFactory implements Factory<Repository.Deserialiser<LayoutResponse>> {
  private final LayoutInteractorModule module;

  public LayoutInteractorModule_ProvideLayoutExtractorFactory(LayoutInteractorModule module) {
    this.module = module;
  }

  @Override
  public Repository.Deserialiser<LayoutResponse> get() {
    // No result is cached, so each get call invokes the module method again.
    return provideLayoutExtractor(module);
  }

  public static LayoutInteractorModule_ProvideLayoutExtractorFactory create(
      LayoutInteractorModule module) {
    return new LayoutInteractorModule_ProvideLayoutExtractorFactory(module);
  }

  public static Repository.Deserialiser<LayoutResponse> provideLayoutExtractor(
      LayoutInteractorModule instance) {
    // A null deserialiser is rejected with a NullPointerException carrying the message.
    return Preconditions.checkNotNull(
        instance.provideLayoutExtractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
