/*
 * Builds a GetCurrentUserReadContentUseCase for Dagger's object graph. On each get() it pulls a
 * ReadContentRepository and a SignInProvider from the injected providers and passes them to
 * ReadStateModule.INSTANCE.provideGetReadContentUseCase. The class holds only the two providers,
 * so every get() calls the module method again rather than reusing an earlier result.
 */
package uk.co.quarator.chrysalis.readstate.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.readstate.domain.GetCurrentUserReadContentUseCase;
import uk.co.quarator.chrysalis.readstate.domain.ReadContentRepository;
import uk.co.quarator.signin.SignInProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReadStateModule_ProvideGetReadContentUseCaseFactory implements Factory<GetCurrentUserReadContentUseCase> {
  public final Provider<ReadContentRepository> repositoryProvider;

  public final Provider<SignInProvider> signInProvider;

  public ReadStateModule_ProvideGetReadContentUseCaseFactory(
      Provider<ReadContentRepository> repositoryProvider, Provider<SignInProvider> signInProvider) {
    this.repositoryProvider = repositoryProvider;
    this.signInProvider = signInProvider;
  }

  @Override
  public GetCurrentUserReadContentUseCase get() {
    // The repository is fetched before the sign-in provider, matching the argument order of the
    // static method below.
    return provideGetReadContentUseCase(repositoryProvider.get(), signInProvider.get());
  }

  // Works the same as calling the constructor directly; the providers are kept as passed.
  public static ReadStateModule_ProvideGetReadContentUseCaseFactory create(
      Provider<ReadContentRepository> repositoryProvider, Provider<SignInProvider> signInProvider) {
    return new ReadStateModule_ProvideGetReadContentUseCaseFactory(repositoryProvider, signInProvider);
  }

  public static GetCurrentUserReadContentUseCase provideGetReadContentUseCase(
      ReadContentRepository repository, SignInProvider signInProvider) {
    // A null from the module method is turned into an immediate NullPointerException here, so it
    // cannot reach the code that injects the use case.
    return Preconditions.checkNotNullFromProvides(ReadStateModule.INSTANCE.provideGetReadContentUseCase(repository, signInProvider));
  }
}
