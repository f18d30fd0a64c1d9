/*
 * Creates RemoteConfigUseCases for Policy data from two Policy repositories and a
 * BaseEndpointsConfiguration. Both repositories are keyed by String; one takes NoOptions and the
 * other FetchOptions. get() resolves both repositories and the endpoints configuration from their
 * Providers, then passes all three to the static provideEndPointInteractor. That method delegates
 * to TrevorVideoWallInteractorModule and throws a NullPointerException if it returns null.
 */
package bbc.mobile.news.v3.di;

import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration;
import com.quarator.news.remoteconfiguration.model.Policy;
import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class TrevorVideoWallInteractorModule_ProvideEndPointInteractorFactory implements Factory<RemoteConfigUseCases> {
  /**
   * The two repository Providers differ only in their options type parameter, and Dagger tells
   * them apart by that type, so each needs its own binding in the component.
   */
  private final Provider<Repository<String, NoOptions, Policy>> noOptionsRepositoryProvider;

  /**
   * Keyed on Repository<String, FetchOptions, Policy>; a NoOptions repository cannot be injected
   * here.
   */
  private final Provider<Repository<String, FetchOptions, Policy>> fetchRepositoryProvider;

  private final Provider<BaseEndpointsConfiguration> endpointsConfigurationProvider;

  public TrevorVideoWallInteractorModule_ProvideEndPointInteractorFactory(
      Provider<Repository<String, NoOptions, Policy>> noOptionsRepositoryProvider,
      Provider<Repository<String, FetchOptions, Policy>> fetchRepositoryProvider,
      Provider<BaseEndpointsConfiguration> endpointsConfigurationProvider) {
    this.noOptionsRepositoryProvider = noOptionsRepositoryProvider;
    this.fetchRepositoryProvider = fetchRepositoryProvider;
    this.endpointsConfigurationProvider = endpointsConfigurationProvider;
  }

  @Override
  public RemoteConfigUseCases get() {
    // The arguments resolve left to right: NoOptions repository, FetchOptions repository, then
    // endpoints configuration. The module method is called again on every get().
    return provideEndPointInteractor(noOptionsRepositoryProvider.get(), fetchRepositoryProvider.get(), endpointsConfigurationProvider.get());
  }

  public static TrevorVideoWallInteractorModule_ProvideEndPointInteractorFactory create(
      Provider<Repository<String, NoOptions, Policy>> noOptionsRepositoryProvider,
      Provider<Repository<String, FetchOptions, Policy>> fetchRepositoryProvider,
      Provider<BaseEndpointsConfiguration> endpointsConfigurationProvider) {
    return new TrevorVideoWallInteractorModule_ProvideEndPointInteractorFactory(noOptionsRepositoryProvider, fetchRepositoryProvider, endpointsConfigurationProvider);
  }

  /**
   * The parameter order mirrors the module method; the two repository parameters share key and
   * value types, so their options type is what keeps them from being swapped.
   */
  public static RemoteConfigUseCases provideEndPointInteractor(
      Repository<String, NoOptions, Policy> noOptionsRepository,
      Repository<String, FetchOptions, Policy> fetchRepository,
      BaseEndpointsConfiguration endpointsConfiguration) {
    TrevorVideoWallInteractorModule module = TrevorVideoWallInteractorModule.INSTANCE;
    return Preconditions.checkNotNull(TrevorVideoWallInteractorModule.provideEndPointInteractor(noOptionsRepository, fetchRepository, endpointsConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
