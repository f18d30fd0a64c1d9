/*
 * Builds a CleanupOldReadContentUseCase for Dagger's object graph. On each get() it pulls a
 * ReadContentRepository and a CurrentTime from the two injected providers and hands them to
 * ReadStateModule.INSTANCE.provideCleanupOldReadContentUseCase. The class keeps no built instance,
 * so every get() runs the module method again.
 */
package uk.co.quarator.chrysalis.readstate.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.readstate.domain.CleanupOldReadContentUseCase;
import uk.co.quarator.chrysalis.readstate.domain.ReadContentRepository;
import uk.co.quarator.rubik.rubiktime.CurrentTime;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadStateModule_ProvideCleanupOldReadContentUseCaseFactory implements Factory<CleanupOldReadContentUseCase> {
  public final Provider<ReadContentRepository> repositoryProvider;

  public final Provider<CurrentTime> timeProvider;

  public ReadStateModule_ProvideCleanupOldReadContentUseCaseFactory(
      Provider<ReadContentRepository> repositoryProvider, Provider<CurrentTime> timeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public CleanupOldReadContentUseCase get() {
    // The repository provider is asked before the time provider. Both are asked afresh on every
    // call, so each get() yields whatever the module method builds from the current values.
    return provideCleanupOldReadContentUseCase(repositoryProvider.get(), timeProvider.get());
  }

  // Gives the same result as the constructor; the providers are stored as passed, with no null
  // check.
  public static ReadStateModule_ProvideCleanupOldReadContentUseCaseFactory create(
      Provider<ReadContentRepository> repositoryProvider, Provider<CurrentTime> timeProvider) {
    return new ReadStateModule_ProvideCleanupOldReadContentUseCaseFactory(repositoryProvider, timeProvider);
  }

  public static CleanupOldReadContentUseCase provideCleanupOldReadContentUseCase(
      ReadContentRepository repository, CurrentTime currentTime) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    // Otherwise it returns that value unchanged.
    return Preconditions.checkNotNullFromProvides(ReadStateModule.INSTANCE.provideCleanupOldReadContentUseCase(repository, currentTime));
  }
}
