/*
 * Supplies an ArticleConfigUseCase that TrevorArticleInteractorModule.INSTANCE builds from a
 * PolicyConfigInteractor. The module is a singleton reached statically, so create takes only the
 * one provider. Each get resolves that provider and delegates to the static method, which throws
 * NullPointerException if the module returns null.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.trevorarticleinteractor.ArticleConfigUseCase;
import bbc.mobile.news.v3.util.policy.PolicyConfigInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrevorArticleInteractorModule_ProvideArticleConfigUseCaseFactory
    implements Factory<ArticleConfigUseCase> {
  private final Provider<PolicyConfigInteractor> policyConfigInteractor;

  public TrevorArticleInteractorModule_ProvideArticleConfigUseCaseFactory(
      Provider<PolicyConfigInteractor> policyConfigInteractor) {
    this.policyConfigInteractor = policyConfigInteractor;
  }

  public static TrevorArticleInteractorModule_ProvideArticleConfigUseCaseFactory create(
      Provider<PolicyConfigInteractor> policyConfigInteractor) {
    return new TrevorArticleInteractorModule_ProvideArticleConfigUseCaseFactory(
        policyConfigInteractor);
  }

  /**
   * Callers that already hold a PolicyConfigInteractor can use this without a factory instance.
   */
  public static ArticleConfigUseCase provideArticleConfigUseCase(
      PolicyConfigInteractor policyConfigInteractor) {
    return Preconditions.checkNotNull(
        TrevorArticleInteractorModule.INSTANCE.provideArticleConfigUseCase(policyConfigInteractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ArticleConfigUseCase get() {
    // The interactor is fetched on every call, so an unscoped binding yields a fresh one each
    // time.
    return provideArticleConfigUseCase(policyConfigInteractor.get());
  }
}
