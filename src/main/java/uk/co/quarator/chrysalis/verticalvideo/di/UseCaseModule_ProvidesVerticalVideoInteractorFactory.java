/*
 * Produces the vertical video interactor by pulling a repository from the injected provider and
 * handing it to UseCaseModule. When that provider is the repository factory, each get() here asks
 * for a repository once. A new repository is then built per interactor unless the provider passed
 * in is scoped.
 */
package uk.co.quarator.chrysalis.verticalvideo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.verticalvideo.domain.VerticalVideoInteractor;
import uk.co.quarator.chrysalis.verticalvideo.domain.VerticalVideoRepository;

public final class UseCaseModule_ProvidesVerticalVideoInteractorFactory implements Factory<VerticalVideoInteractor> {
  private final Provider<VerticalVideoRepository> repositoryProvider;

  public UseCaseModule_ProvidesVerticalVideoInteractorFactory(
      Provider<VerticalVideoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static UseCaseModule_ProvidesVerticalVideoInteractorFactory create(
      Provider<VerticalVideoRepository> repositoryProvider) {
    return new UseCaseModule_ProvidesVerticalVideoInteractorFactory(repositoryProvider);
  }

  /**
   * Static entry point for callers that already hold a repository and bypass the provider.
   */
  public static VerticalVideoInteractor providesVerticalVideoInteractor(
      VerticalVideoRepository repository) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(UseCaseModule.INSTANCE.providesVerticalVideoInteractor(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public VerticalVideoInteractor get() {
    return providesVerticalVideoInteractor(repositoryProvider.get());
  }
}
