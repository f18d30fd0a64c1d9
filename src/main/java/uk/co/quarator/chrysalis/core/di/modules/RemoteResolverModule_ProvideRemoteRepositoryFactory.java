/*
 * Builds the deep-link RemoteRepository by passing four dependencies to
 * RemoteResolverModule.provideRemoteRepository: a link-resolver function, a String-keyed
 * BaseResponse repository, the preferences repository and a resolver URL provider. The repository
 * dependency has the same type as the one RemoteResolverModule_ProvideNetworkRepositoryFactory
 * returns. get() reads all four providers in order and returns the module's result once it is
 * checked as non-null. Nothing is cached, so each call gives a new RemoteRepository.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function2;

import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.chrysalis.core.feature.DeepLinkResolverUrlProvider;
import uk.co.quarator.deeplink.domain.RemoteRepository;
import uk.co.quarator.deeplink.domain.ResolveLinkParams;
import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.abl.model.BaseResponse;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoteResolverModule_ProvideRemoteRepositoryFactory implements Factory<RemoteRepository> {
  /**
   * Holds a function that takes a link string and ResolveLinkParams and returns a string. The
   * provider yields the function object itself, not a resolved link, so resolving happens wherever
   * the module applies it.
   */
  public final Provider<Function2<String, ResolveLinkParams, String>> linkResolverProvider;

  public final Provider<Repository<String, FetchOptions, BaseResponse>> repositoryProvider;

  public final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public final Provider<DeepLinkResolverUrlProvider> deepLinkResolverUrlProvider;

  public RemoteResolverModule_ProvideRemoteRepositoryFactory(
      Provider<Function2<String, ResolveLinkParams, String>> linkResolverProvider,
      Provider<Repository<String, FetchOptions, BaseResponse>> repositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DeepLinkResolverUrlProvider> deepLinkResolverUrlProvider) {
    this.linkResolverProvider = linkResolverProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.deepLinkResolverUrlProvider = deepLinkResolverUrlProvider;
  }

  @Override
  public RemoteRepository get() {
    // The arguments are taken left to right, matching the module method's parameter order. If any
    // provider throws, the later ones are not asked.
    return provideRemoteRepository(linkResolverProvider.get(), repositoryProvider.get(), preferencesRepositoryProvider.get(), deepLinkResolverUrlProvider.get());
  }

  public static RemoteResolverModule_ProvideRemoteRepositoryFactory create(
      Provider<Function2<String, ResolveLinkParams, String>> linkResolverProvider,
      Provider<Repository<String, FetchOptions, BaseResponse>> repositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<DeepLinkResolverUrlProvider> deepLinkResolverUrlProvider) {
    return new RemoteResolverModule_ProvideRemoteRepositoryFactory(linkResolverProvider, repositoryProvider, preferencesRepositoryProvider, deepLinkResolverUrlProvider);
  }

  public static RemoteRepository provideRemoteRepository(
      Function2<String, ResolveLinkParams, String> linkResolver,
      Repository<String, FetchOptions, BaseResponse> repository,
      PreferencesRepository preferencesRepository,
      DeepLinkResolverUrlProvider deepLinkResolverUrlProvider) {
    // If the module returns null, an exception is raised here, so the null never reaches the
    // RemoteRepository's users.
    return Preconditions.checkNotNullFromProvides(RemoteResolverModule.INSTANCE.provideRemoteRepository(linkResolver, repository, preferencesRepository, deepLinkResolverUrlProvider));
  }
}
