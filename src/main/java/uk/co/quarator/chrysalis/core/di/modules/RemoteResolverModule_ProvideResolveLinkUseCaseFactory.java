/*
 * Dagger factory that produces the ResolveLinkUseCase from a RemoteRepository provider through
 * RemoteResolverModule.INSTANCE. It is unscoped, so every get() obtains a repository and the
 * module wraps it in a new AblResolveLinkUseCase. Unlike the other factories here, its provider
 * field is private.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import uk.co.quarator.deeplink.domain.RemoteRepository;
import uk.co.quarator.deeplink.domain.ResolveLinkUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteResolverModule_ProvideResolveLinkUseCaseFactory implements Factory<ResolveLinkUseCase> {
  private final Provider<RemoteRepository> remoteRepositoryProvider;

  public RemoteResolverModule_ProvideResolveLinkUseCaseFactory(
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public ResolveLinkUseCase get() {
    // The repository is resolved at each call, and RemoteResolverModule's repository binding is
    // unscoped, so a new one is built each time too.
    return provideResolveLinkUseCase(remoteRepositoryProvider.get());
  }

  public static RemoteResolverModule_ProvideResolveLinkUseCaseFactory create(
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new RemoteResolverModule_ProvideResolveLinkUseCaseFactory(remoteRepositoryProvider);
  }

  public static ResolveLinkUseCase provideResolveLinkUseCase(RemoteRepository remoteRepository) {
    return Preconditions.checkNotNullFromProvides(RemoteResolverModule.INSTANCE.provideResolveLinkUseCase(remoteRepository));
  }
}
