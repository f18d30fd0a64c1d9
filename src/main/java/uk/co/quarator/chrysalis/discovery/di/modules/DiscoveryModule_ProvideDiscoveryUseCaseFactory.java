/*
 * Supplies a DiscoveryUseCase to Dagger by delegating to DiscoveryModule.INSTANCE. Four use-case
 * providers are held from construction. Each get() resolves all four and passes them to the static
 * provideDiscoveryUseCase, which calls the module and rejects a null result. Callers that already
 * hold built dependencies can call that static method directly and skip the providers.
 */
package uk.co.quarator.chrysalis.discovery.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;
import uk.co.quarator.chrysalis.discovery.domain.DiscoveryUseCase;
import uk.co.quarator.chrysalis.readstate.domain.CleanupOldReadContentUseCase;
import uk.co.quarator.chrysalis.readstate.domain.GetCurrentUserReadContentUseCase;
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscoveryModule_ProvideDiscoveryUseCaseFactory implements Factory<DiscoveryUseCase> {
  /**
   * The four providers are stored as passed, with no null check here, and each one is queried
   * again on every get().
   */
  public final Provider<FetchContentUseCase> fetchContentUseCaseProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<GetCurrentUserReadContentUseCase> getCurrentUserReadContentUseCaseProvider;

  public final Provider<CleanupOldReadContentUseCase> cleanupOldReadContentUseCaseProvider;

  public DiscoveryModule_ProvideDiscoveryUseCaseFactory(
      Provider<FetchContentUseCase> fetchContentUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<GetCurrentUserReadContentUseCase> getCurrentUserReadContentUseCaseProvider,
      Provider<CleanupOldReadContentUseCase> cleanupOldReadContentUseCaseProvider) {
    this.fetchContentUseCaseProvider = fetchContentUseCaseProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
    this.getCurrentUserReadContentUseCaseProvider = getCurrentUserReadContentUseCaseProvider;
    this.cleanupOldReadContentUseCaseProvider = cleanupOldReadContentUseCaseProvider;
  }

  /**
   * Resolves the dependencies on each call, in parameter order: fetch, app config, current-user
   * read content, then cleanup. This class caches nothing, so any reuse of instances depends on
   * the providers and the module.
   */
  @Override
  public DiscoveryUseCase get() {
    return provideDiscoveryUseCase(fetchContentUseCaseProvider.get(), appConfigUseCaseProvider.get(), getCurrentUserReadContentUseCaseProvider.get(), cleanupOldReadContentUseCaseProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it performs no validation of the providers.
   */
  public static DiscoveryModule_ProvideDiscoveryUseCaseFactory create(
      Provider<FetchContentUseCase> fetchContentUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<GetCurrentUserReadContentUseCase> getCurrentUserReadContentUseCaseProvider,
      Provider<CleanupOldReadContentUseCase> cleanupOldReadContentUseCaseProvider) {
    return new DiscoveryModule_ProvideDiscoveryUseCaseFactory(fetchContentUseCaseProvider, appConfigUseCaseProvider, getCurrentUserReadContentUseCaseProvider, cleanupOldReadContentUseCaseProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, so a null DiscoveryUseCase from the module
   * fails here with a NullPointerException instead of reaching the consumer.
   */
  public static DiscoveryUseCase provideDiscoveryUseCase(FetchContentUseCase fetchContentUseCase,
      AppConfigUseCase appConfigUseCase, GetCurrentUserReadContentUseCase getCurrentUserReadContentUseCase,
      CleanupOldReadContentUseCase cleanupOldReadContentUseCase) {
    return Preconditions.checkNotNullFromProvides(DiscoveryModule.INSTANCE.provideDiscoveryUseCase(fetchContentUseCase, appConfigUseCase, getCurrentUserReadContentUseCase, cleanupOldReadContentUseCase));
  }
}
