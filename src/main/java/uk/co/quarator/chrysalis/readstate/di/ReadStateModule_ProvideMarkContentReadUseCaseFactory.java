/*
 * Builds a MarkContentReadUseCase for Dagger's object graph from three injected dependencies: a
 * ReadContentRepository, a CurrentTime and a SignInProvider. On each get() it asks all three
 * providers and passes their values to ReadStateModule.INSTANCE.provideMarkContentReadUseCase. The
 * result is null-checked before being returned. Nothing is cached, so repeated get() calls run the
 * module method each time.
 */
package uk.co.quarator.chrysalis.readstate.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.readstate.domain.MarkContentReadUseCase;
import uk.co.quarator.chrysalis.readstate.domain.ReadContentRepository;
import uk.co.quarator.rubik.rubiktime.CurrentTime;
import uk.co.quarator.signin.SignInProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadStateModule_ProvideMarkContentReadUseCaseFactory implements Factory<MarkContentReadUseCase> {
  public final Provider<ReadContentRepository> repositoryProvider;

  public final Provider<CurrentTime> timeProvider;

  public final Provider<SignInProvider> signInProvider;

  public ReadStateModule_ProvideMarkContentReadUseCaseFactory(
      Provider<ReadContentRepository> repositoryProvider, Provider<CurrentTime> timeProvider,
      Provider<SignInProvider> signInProvider) {
    this.repositoryProvider = repositoryProvider;
    this.timeProvider = timeProvider;
    this.signInProvider = signInProvider;
  }

  @Override
  public MarkContentReadUseCase get() {
    // The providers are asked in a fixed order: repository, then time, then sign-in. Each call
    // fetches fresh values from all three.
    return provideMarkContentReadUseCase(repositoryProvider.get(), timeProvider.get(), signInProvider.get());
  }

  // Stores the three providers as given. The argument order must match the constructor:
  // repository, time, then sign-in.
  public static ReadStateModule_ProvideMarkContentReadUseCaseFactory create(
      Provider<ReadContentRepository> repositoryProvider, Provider<CurrentTime> timeProvider,
      Provider<SignInProvider> signInProvider) {
    return new ReadStateModule_ProvideMarkContentReadUseCaseFactory(repositoryProvider, timeProvider, signInProvider);
  }

  public static MarkContentReadUseCase provideMarkContentReadUseCase(
      ReadContentRepository repository, CurrentTime currentTime, SignInProvider signInProvider) {
    // checkNotNullFromProvides makes a null from the module method fail here with a
    // NullPointerException. A non-null value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(ReadStateModule.INSTANCE.provideMarkContentReadUseCase(repository, currentTime, signInProvider));
  }
}
