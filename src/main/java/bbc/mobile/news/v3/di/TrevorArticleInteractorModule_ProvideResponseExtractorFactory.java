/*
 * Supplies the TrevorArticleResponse deserialiser from TrevorArticleInteractorModule.INSTANCE,
 * which needs no inputs. The factory holds no state, so create always returns one shared instance.
 * get still calls the module each time, so whether the deserialiser itself is shared depends on
 * the module.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.colca.Repository;

public final class TrevorArticleInteractorModule_ProvideResponseExtractorFactory
    implements Factory<Repository.Deserialiser<TrevorArticleResponse>> {
  @Override
  public Repository.Deserialiser<TrevorArticleResponse> get() {
    return provideResponseExtractor();
  }

  public static TrevorArticleInteractorModule_ProvideResponseExtractorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Repository.Deserialiser<TrevorArticleResponse> provideResponseExtractor() {
    return Preconditions.checkNotNull(
        TrevorArticleInteractorModule.INSTANCE.provideResponseExtractor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is initialised only when create first reads INSTANCE. The JVM's class
   * initialisation runs that once, which gives lazy creation of the single factory.
   */
  private static final class InstanceHolder {
    private static final TrevorArticleInteractorModule_ProvideResponseExtractorFactory INSTANCE =
        new TrevorArticleInteractorModule_ProvideResponseExtractorFactory();
  }
}
