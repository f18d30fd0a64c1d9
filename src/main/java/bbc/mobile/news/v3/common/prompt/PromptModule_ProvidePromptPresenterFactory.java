/*
 * Dagger factory that builds a PromptManager. get takes a PromptRepository from its provider and
 * passes it to the static providePromptPresenter, which calls PromptModule and rejects a null
 * result.
 */
package bbc.mobile.news.v3.common.prompt;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromptModule_ProvidePromptPresenterFactory implements Factory<PromptManager> {
  private final Provider<PromptRepository> repositoryProvider;

  public PromptModule_ProvidePromptPresenterFactory(Provider<PromptRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PromptManager get() {
    // The repository is requested on each get call; whether that yields a new instance depends on
    // the provider behind it.
    return providePromptPresenter(repositoryProvider.get());
  }

  public static PromptModule_ProvidePromptPresenterFactory create(Provider<PromptRepository> repositoryProvider) {
    return new PromptModule_ProvidePromptPresenterFactory(repositoryProvider);
  }

  public static PromptManager providePromptPresenter(PromptRepository repository) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(PromptModule.providePromptPresenter(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
