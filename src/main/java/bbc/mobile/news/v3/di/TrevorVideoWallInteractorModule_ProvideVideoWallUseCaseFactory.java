/*
 * Produces the VideoWallUseCase from a GetVideoWall. get() resolves GetVideoWall from its Provider
 * and passes it to the static provideVideoWallUseCase, which delegates to
 * TrevorVideoWallInteractorModule and throws a NullPointerException if the result is null.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.videowallinteractor.GetVideoWall;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.videowallinteractor.usecase.VideoWallUseCase;

public final class TrevorVideoWallInteractorModule_ProvideVideoWallUseCaseFactory implements Factory<VideoWallUseCase> {
  private final Provider<GetVideoWall> getVideoWallProvider;

  public TrevorVideoWallInteractorModule_ProvideVideoWallUseCaseFactory(
      Provider<GetVideoWall> getVideoWallProvider) {
    this.getVideoWallProvider = getVideoWallProvider;
  }

  @Override
  public VideoWallUseCase get() {
    // Each call asks the Provider for a GetVideoWall and calls the module method again; this
    // factory stores no result.
    return provideVideoWallUseCase(getVideoWallProvider.get());
  }

  public static TrevorVideoWallInteractorModule_ProvideVideoWallUseCaseFactory create(
      Provider<GetVideoWall> getVideoWallProvider) {
    return new TrevorVideoWallInteractorModule_ProvideVideoWallUseCaseFactory(getVideoWallProvider);
  }

  /**
   * Public and static so the component can pass an already-resolved GetVideoWall straight through.
   */
  public static VideoWallUseCase provideVideoWallUseCase(GetVideoWall getVideoWall) {
    TrevorVideoWallInteractorModule module = TrevorVideoWallInteractorModule.INSTANCE;
    return Preconditions.checkNotNull(TrevorVideoWallInteractorModule.provideVideoWallUseCase(getVideoWall), "Cannot return null from a non-@Nullable @Provides method");
  }
}
