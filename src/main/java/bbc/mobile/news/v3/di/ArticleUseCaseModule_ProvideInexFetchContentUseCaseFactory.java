/*
 * Supplies FetchContentUseCase by wrapping the graph's ArticleUseCase through
 * ArticleUseCaseModule.INSTANCE.provideInexFetchContentUseCase, so this binding depends on the
 * graph's ArticleUseCase binding.
 */
package bbc.mobile.news.v3.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.articleinteractor.usecase.ArticleUseCase;
import uk.co.quarator.rubik.content.usecase.FetchContentUseCase;

public final class ArticleUseCaseModule_ProvideInexFetchContentUseCaseFactory implements Factory<FetchContentUseCase> {
    private final Provider<ArticleUseCase> articleUseCaseProvider;

    public ArticleUseCaseModule_ProvideInexFetchContentUseCaseFactory(Provider<ArticleUseCase> provider) {
        this.articleUseCaseProvider = provider;
    }

    public static ArticleUseCaseModule_ProvideInexFetchContentUseCaseFactory create(Provider<ArticleUseCase> provider) {
        return new ArticleUseCaseModule_ProvideInexFetchContentUseCaseFactory(provider);
    }

    /**
     * Static form for a caller that already has an ArticleUseCase; a null module result throws
     * NullPointerException with this message.
     */
    public static FetchContentUseCase provideInexFetchContentUseCase(ArticleUseCase articleUseCase) {
        return Preconditions.checkNotNull(ArticleUseCaseModule.INSTANCE.provideInexFetchContentUseCase(articleUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FetchContentUseCase get() {
        // Fetching the ArticleUseCase inside get() means one is requested per call, and it is new
        // each time unless its own binding is scoped.
        return provideInexFetchContentUseCase(this.articleUseCaseProvider.get());
    }
}
