/*
 * Supplies a DiscoveryUseCase to Dagger through TopStoriesModule.INSTANCE, with the same four
 * use-case dependencies as the discovery binding. get() pulls a fresh value from each stored
 * provider and forwards them to the static provideDiscoveryUseCase, which invokes the module and
 * refuses a null result. The static method is also usable on its own when the dependencies already
 * exist.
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
public final class TopStoriesModule_ProvideDiscoveryUseCaseFactory implements Factory<DiscoveryUseCase> {
  /**
   * Providers are kept exactly as given, without null checks, and each is asked for a value again
   * on every get().
   */
  public final Provider<FetchContentUseCase> fetchContentUseCaseProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public final Provider<GetCurrentUserReadContentUseCase> getCurrentUserReadContentUseCaseProvider;

  public final Provider<CleanupOldReadContentUseCase> cleanupOldReadContentUseCaseProvider;

  public TopStoriesModule_ProvideDiscoveryUseCaseFactory(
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
   * Calls each provider in parameter order every time it runs. Nothing is memoized in this class,
   * so whether the same use case comes back is up to the providers and TopStoriesModule.
   */
  @Override
  public DiscoveryUseCase get() {
    return provideDiscoveryUseCase(fetchContentUseCaseProvider.get(), appConfigUseCaseProvider.get(), getCurrentUserReadContentUseCaseProvider.get(), cleanupOldReadContentUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor; no argument is checked.
   */
  public static TopStoriesModule_ProvideDiscoveryUseCaseFactory create(
      Provider<FetchContentUseCase> fetchContentUseCaseProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider,
      Provider<GetCurrentUserReadContentUseCase> getCurrentUserReadContentUseCaseProvider,
      Provider<CleanupOldReadContentUseCase> cleanupOldReadContentUseCaseProvider) {
    return new TopStoriesModule_ProvideDiscoveryUseCaseFactory(fetchContentUseCaseProvider, appConfigUseCaseProvider, getCurrentUserReadContentUseCaseProvider, cleanupOldReadContentUseCaseProvider);
  }

  /**
   * checkNotNullFromProvides turns a null return from TopStoriesModule into an immediate
   * NullPointerException at this point, rather than a failure wherever the use case is later used.
   */
  public static DiscoveryUseCase provideDiscoveryUseCase(FetchContentUseCase fetchContentUseCase,
      AppConfigUseCase appConfigUseCase, GetCurrentUserReadContentUseCase getCurrentUserReadContentUseCase,
      CleanupOldReadContentUseCase cleanupOldReadContentUseCase) {
    return Preconditions.checkNotNullFromProvides(TopStoriesModule.INSTANCE.provideDiscoveryUseCase(fetchContentUseCase, appConfigUseCase, getCurrentUserReadContentUseCase, cleanupOldReadContentUseCase));
  }
}
