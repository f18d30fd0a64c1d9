/*
 * Assembles a RemoteConfigInteractor from two Policy repositories and a BaseEndpointsConfiguration
 * by delegating to a held RemoteConfigModule. The first repository takes NoOptions and the second
 * takes FetchOptions. Their types match what the asset and network repository factories in this
 * package produce, and the configuration type matches the base endpoints factory. get reads the
 * three providers in order and then calls the module, and the null check throws instead of passing
 * null on.
 */
package bbc.mobile.news.v3.di;

import com.quarator.news.remoteconfiguration.RemoteConfigInteractor;
import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration;
import com.quarator.news.remoteconfiguration.model.Policy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class RemoteConfigModule_ProvideEndPointInteractorFactory
    implements Factory<RemoteConfigInteractor> {
  private final RemoteConfigModule module;

  /**
   * Repository keyed by String that takes NoOptions, the same type the asset repository factory
   * supplies.
   */
  private final Provider<Repository<String, NoOptions, Policy>> assetRepository;

  /**
   * Repository that takes FetchOptions, the same type the network repository factory supplies. It
   * is a distinct binding from the NoOptions one because the type arguments differ.
   */
  private final Provider<Repository<String, FetchOptions, Policy>> networkRepository;

  private final Provider<BaseEndpointsConfiguration> baseEndpointsConfiguration;

  public RemoteConfigModule_ProvideEndPointInteractorFactory(
      RemoteConfigModule module,
      Provider<Repository<String, NoOptions, Policy>> assetRepository,
      Provider<Repository<String, FetchOptions, Policy>> networkRepository,
      Provider<BaseEndpointsConfiguration> baseEndpointsConfiguration) {
    this.module = module;
    this.assetRepository = assetRepository;
    this.networkRepository = networkRepository;
    this.baseEndpointsConfiguration = baseEndpointsConfiguration;
  }

  public static RemoteConfigModule_ProvideEndPointInteractorFactory create(
      RemoteConfigModule module,
      Provider<Repository<String, NoOptions, Policy>> assetRepository,
      Provider<Repository<String, FetchOptions, Policy>> networkRepository,
      Provider<BaseEndpointsConfiguration> baseEndpointsConfiguration) {
    return new RemoteConfigModule_ProvideEndPointInteractorFactory(
        module, assetRepository, networkRepository, baseEndpointsConfiguration);
  }

  /**
   * The argument order must match the module method: the asset repository first, then the network
   * repository, then the endpoints configuration.
   */
  public static RemoteConfigInteractor provideEndPointInteractor(
      RemoteConfigModule instance,
      Repository<String, NoOptions, Policy> assetRepository,
      Repository<String, FetchOptions, Policy> networkRepository,
      BaseEndpointsConfiguration baseEndpointsConfiguration) {
    return Preconditions.checkNotNull(
        instance.provideEndPointInteractor(
            assetRepository, networkRepository, baseEndpointsConfiguration),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RemoteConfigInteractor get() {
    // Each call resolves all three providers before building, so every dependency is created or
    // fetched at that point.
    return provideEndPointInteractor(
        module, assetRepository.get(), networkRepository.get(), baseEndpointsConfiguration.get());
  }
}
