/*
 * Builds a VideoWallViewModel from a use case and a model mapper. The constructor and create only
 * store the two providers, so nothing is resolved until get runs. get then asks both providers for
 * a value, the use case first and then the mapper, and passes them to the view model in that
 * order.
 */
package uk.co.quarator.rubik.videowall.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.videowall.model.VideoWallModelMapper;
import uk.co.quarator.rubik.videowallinteractor.usecase.VideoWallUseCase;

public final class VideoWallViewModel_Factory implements Factory<VideoWallViewModel> {
  private final Provider<VideoWallUseCase> useCaseProvider;

  private final Provider<VideoWallModelMapper> modelMapperProvider;

  public VideoWallViewModel_Factory(Provider<VideoWallUseCase> useCaseProvider,
      Provider<VideoWallModelMapper> modelMapperProvider) {
    this.useCaseProvider = useCaseProvider;
    this.modelMapperProvider = modelMapperProvider;
  }

  @Override
  public VideoWallViewModel get() {
    return newInstance(useCaseProvider.get(), modelMapperProvider.get());
  }

  public static VideoWallViewModel_Factory create(Provider<VideoWallUseCase> useCaseProvider,
      Provider<VideoWallModelMapper> modelMapperProvider) {
    return new VideoWallViewModel_Factory(useCaseProvider, modelMapperProvider);
  }

  /**
   * The argument order here must match the order of the view model constructor's parameters.
   */
  public static VideoWallViewModel newInstance(VideoWallUseCase useCase,
      VideoWallModelMapper modelMapper) {
    return new VideoWallViewModel(useCase, modelMapper);
  }
}
