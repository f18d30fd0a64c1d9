/*
 * Supplies ResolveLinkUseCase to the injection graph: get takes a RemoteRepository from its
 * provider and passes it to DeepLinkModule's provideResolveLinkUseCase, then checks the result for
 * null. The RemoteRepository type is the one built by the remote-repository factory in this
 * package.
 */
package uk.co.quarator.deeplink.di.modules;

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
public final class DeepLinkModule_ProvideResolveLinkUseCaseFactory implements Factory<ResolveLinkUseCase> {
  public final Provider<RemoteRepository> remoteRepositoryProvider;

  public DeepLinkModule_ProvideResolveLinkUseCaseFactory(
      Provider<RemoteRepository> remoteRepositoryProvider) {
    this.remoteRepositoryProvider = remoteRepositoryProvider;
  }

  @Override
  public ResolveLinkUseCase get() {
    // The repository is resolved again on every call, and this factory holds no use-case instance.
    return provideResolveLinkUseCase(remoteRepositoryProvider.get());
  }

  public static DeepLinkModule_ProvideResolveLinkUseCaseFactory create(
      Provider<RemoteRepository> remoteRepositoryProvider) {
    return new DeepLinkModule_ProvideResolveLinkUseCaseFactory(remoteRepositoryProvider);
  }

  public static ResolveLinkUseCase provideResolveLinkUseCase(RemoteRepository remoteRepository) {
    // Throws NullPointerException rather than returning null if the module yields no use case.
    return Preconditions.checkNotNullFromProvides(DeepLinkModule.INSTANCE.provideResolveLinkUseCase(remoteRepository));
  }
}
