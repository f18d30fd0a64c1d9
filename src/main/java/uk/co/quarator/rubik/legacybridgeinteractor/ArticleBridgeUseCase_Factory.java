/*
 * Constructs an ArticleBridgeUseCase around an ArticleUseCase taken from a provider. get resolves
 * the provider and then calls newInstance, which callers can also use directly when they already
 * hold an ArticleUseCase.
 */
package uk.co.quarator.rubik.legacybridgeinteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.articleinteractor.usecase.ArticleUseCase;

public final class ArticleBridgeUseCase_Factory implements Factory<ArticleBridgeUseCase> {
  private final Provider<ArticleUseCase> articleUseCaseProvider;

  public ArticleBridgeUseCase_Factory(Provider<ArticleUseCase> articleUseCaseProvider) {
    this.articleUseCaseProvider = articleUseCaseProvider;
  }

  @Override
  public ArticleBridgeUseCase get() {
    // A new ArticleBridgeUseCase is built on every call, so any sharing must come from the scope
    // placed around this factory.
    return newInstance(articleUseCaseProvider.get());
  }

  public static ArticleBridgeUseCase_Factory create(
      Provider<ArticleUseCase> articleUseCaseProvider) {
    return new ArticleBridgeUseCase_Factory(articleUseCaseProvider);
  }

  public static ArticleBridgeUseCase newInstance(ArticleUseCase articleUseCase) {
    return new ArticleBridgeUseCase(articleUseCase);
  }
}
