/*
 * Builds PolicyConfigInteractor objects for the Dagger graph. The factory holds one javax.inject
 * Provider for each of the interactor's eight dependencies: the remote and local config use cases,
 * five policy mappers and the base endpoints configuration. get() asks every Provider for a value
 * at call time and passes the results through newInstance, so each call constructs a new
 * interactor. Whether the dependencies themselves are shared between interactors depends only on
 * the Providers supplied. Arguments are passed positionally, in the same order in every method.
 */
package bbc.mobile.news.v3.util.policy;

import bbc.mobile.news.v3.util.policy.mappers.PolicyAblConfigMapper;
import bbc.mobile.news.v3.util.policy.mappers.PolicyArticleConfigMapper;
import bbc.mobile.news.v3.util.policy.mappers.PolicyIndexConfigMapper;
import bbc.mobile.news.v3.util.policy.mappers.PolicySearchConfigMapper;
import bbc.mobile.news.v3.util.policy.mappers.PolicyVideoWallMapper;

import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration;
import com.quarator.news.remoteconfiguration.usecase.RemoteConfigUseCases;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.localconfiguration.usecase.LocalConfigUseCases;

public final class PolicyConfigInteractor_Factory implements Factory<PolicyConfigInteractor> {
  /**
   * Each Provider is read only inside get(), so building the factory creates none of the
   * dependencies.
   */
  private final Provider<RemoteConfigUseCases> remoteConfigUseCasesProvider;

  private final Provider<LocalConfigUseCases> localConfigUseCasesProvider;

  private final Provider<PolicyVideoWallMapper> videoWallMapperProvider;

  private final Provider<PolicyIndexConfigMapper> indexConfigMapperProvider;

  private final Provider<PolicyArticleConfigMapper> articleConfigMapperProvider;

  private final Provider<PolicySearchConfigMapper> searchConfigMapperProvider;

  private final Provider<PolicyAblConfigMapper> ablConfigMapperProvider;

  private final Provider<BaseEndpointsConfiguration> baseEndpointsConfigurationProvider;

  /**
   * Stores the Providers without calling them; a null Provider is not caught here and only fails
   * with NullPointerException once get() runs.
   */
  public PolicyConfigInteractor_Factory(Provider<RemoteConfigUseCases> remoteConfigUseCasesProvider,
      Provider<LocalConfigUseCases> localConfigUseCasesProvider,
      Provider<PolicyVideoWallMapper> videoWallMapperProvider,
      Provider<PolicyIndexConfigMapper> indexConfigMapperProvider,
      Provider<PolicyArticleConfigMapper> articleConfigMapperProvider,
      Provider<PolicySearchConfigMapper> searchConfigMapperProvider,
      Provider<PolicyAblConfigMapper> ablConfigMapperProvider,
      Provider<BaseEndpointsConfiguration> baseEndpointsConfigurationProvider) {
    this.remoteConfigUseCasesProvider = remoteConfigUseCasesProvider;
    this.localConfigUseCasesProvider = localConfigUseCasesProvider;
    this.videoWallMapperProvider = videoWallMapperProvider;
    this.indexConfigMapperProvider = indexConfigMapperProvider;
    this.articleConfigMapperProvider = articleConfigMapperProvider;
    this.searchConfigMapperProvider = searchConfigMapperProvider;
    this.ablConfigMapperProvider = ablConfigMapperProvider;
    this.baseEndpointsConfigurationProvider = baseEndpointsConfigurationProvider;
  }

  /**
   * Static equivalent of the constructor; it returns a new factory on each call rather than a
   * shared one.
   */
  public static PolicyConfigInteractor_Factory create(
      Provider<RemoteConfigUseCases> remoteConfigUseCasesProvider,
      Provider<LocalConfigUseCases> localConfigUseCasesProvider,
      Provider<PolicyVideoWallMapper> videoWallMapperProvider,
      Provider<PolicyIndexConfigMapper> indexConfigMapperProvider,
      Provider<PolicyArticleConfigMapper> articleConfigMapperProvider,
      Provider<PolicySearchConfigMapper> searchConfigMapperProvider,
      Provider<PolicyAblConfigMapper> ablConfigMapperProvider,
      Provider<BaseEndpointsConfiguration> baseEndpointsConfigurationProvider) {
    return new PolicyConfigInteractor_Factory(remoteConfigUseCasesProvider, localConfigUseCasesProvider, videoWallMapperProvider, indexConfigMapperProvider, articleConfigMapperProvider, searchConfigMapperProvider, ablConfigMapperProvider, baseEndpointsConfigurationProvider);
  }

  /**
   * Constructs the interactor straight from already-resolved dependencies, so it needs no factory
   * instance and calls no Provider.
   */
  public static PolicyConfigInteractor newInstance(RemoteConfigUseCases remoteConfigUseCases,
      LocalConfigUseCases localConfigUseCases, PolicyVideoWallMapper videoWallMapper,
      PolicyIndexConfigMapper indexConfigMapper, PolicyArticleConfigMapper articleConfigMapper,
      PolicySearchConfigMapper searchConfigMapper, PolicyAblConfigMapper ablConfigMapper,
      BaseEndpointsConfiguration baseEndpointsConfiguration) {
    return new PolicyConfigInteractor(remoteConfigUseCases, localConfigUseCases, videoWallMapper, indexConfigMapper, articleConfigMapper, searchConfigMapper, ablConfigMapper, baseEndpointsConfiguration);
  }

  @Override
  public PolicyConfigInteractor get() {
    // Resolves the eight Providers left to right in constructor order; if any of them throws, no
    // interactor is built.
    return newInstance(remoteConfigUseCasesProvider.get(), localConfigUseCasesProvider.get(), videoWallMapperProvider.get(), indexConfigMapperProvider.get(), articleConfigMapperProvider.get(), searchConfigMapperProvider.get(), ablConfigMapperProvider.get(), baseEndpointsConfigurationProvider.get());
  }
}
