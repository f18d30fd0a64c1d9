/*
 * Dagger factory that builds a GetVideoWall from four dependencies: a repository keyed by String
 * that takes fetch options and yields VideoWallResponse, a config use case, a response mapper and
 * a scheduler provider. Only the providers are held, and they are resolved inside get. Each get
 * call therefore pulls current values from all four providers and constructs a new GetVideoWall,
 * with no caching in this class.
 */
package bbc.mobile.news.videowallinteractor;

import bbc.mobile.news.videowallinteractor.model.VideoWallResponse;
import bbc.mobile.news.videowallinteractor.model.mapper.VideoWallResponseMapper;
import bbc.mobile.news.videowallinteractor.util.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

@SuppressWarnings("all")
public final class GetVideoWall_Factory implements Factory<GetVideoWall> {
  /**
   * Held as a Provider so the repository is obtained only when get runs, not when the factory is
   * built.
   */
  private final Provider<Repository<String, FetchOptions, VideoWallResponse>> repositoryProvider;

  private final Provider<VideoWallConfigUseCase> useCaseProvider;

  private final Provider<VideoWallResponseMapper> mapperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public GetVideoWall_Factory(
      Provider<Repository<String, FetchOptions, VideoWallResponse>> repositoryProvider, Provider<VideoWallConfigUseCase> useCaseProvider, Provider<VideoWallResponseMapper> mapperProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static entry point used to wire the factory; it simply wraps the four providers in a new
   * instance.
   */
  public static GetVideoWall_Factory create(
      Provider<Repository<String, FetchOptions, VideoWallResponse>> repositoryProvider, Provider<VideoWallConfigUseCase> useCaseProvider, Provider<VideoWallResponseMapper> mapperProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new GetVideoWall_Factory(repositoryProvider, useCaseProvider, mapperProvider, schedulerProvider);
  }

  /**
   * Builds a GetVideoWall directly from ready instances, bypassing providers; get delegates here.
   */
  public static GetVideoWall newInstance(
      Repository<String, FetchOptions, VideoWallResponse> repository, VideoWallConfigUseCase useCase, VideoWallResponseMapper mapper, SchedulerProvider provider) {
    return new GetVideoWall(repository, useCase, mapper, provider);
  }

  @Override
  public GetVideoWall get() {
    // Resolves the providers in constructor-argument order on every call; whether the same
    // instances come back each time depends on the providers' own scoping.
    return newInstance(repositoryProvider.get(), useCaseProvider.get(), mapperProvider.get(), schedulerProvider.get());
  }
}
