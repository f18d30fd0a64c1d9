/*
 * Supplies the Repository.Deserialiser for VideoWallResponse by calling the static
 * TrevorVideoWallInteractorModule.provideResponseExtractor. It takes no inputs, so one shared
 * factory instance is used.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.videowallinteractor.model.VideoWallResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.colca.Repository;

public final class TrevorVideoWallInteractorModule_ProvideResponseExtractorFactory implements Factory<Repository.Deserialiser<VideoWallResponse>> {
  /**
   * A single instance is enough because the factory has no fields; create() always returns it,
   * while get() still calls the module method on every request.
   */
  private static final TrevorVideoWallInteractorModule_ProvideResponseExtractorFactory INSTANCE = new TrevorVideoWallInteractorModule_ProvideResponseExtractorFactory();

  public static TrevorVideoWallInteractorModule_ProvideResponseExtractorFactory create() {
    return INSTANCE;
  }

  @Override
  public Repository.Deserialiser<VideoWallResponse> get() {
    return provideResponseExtractor();
  }

  public static Repository.Deserialiser<VideoWallResponse> provideResponseExtractor() {
    TrevorVideoWallInteractorModule module = TrevorVideoWallInteractorModule.INSTANCE;
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(TrevorVideoWallInteractorModule.provideResponseExtractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
