/*
 * Supplies ArticleUseCase to the Dagger graph from two article repositories, one taking
 * FetchOptions and one taking NoOptions, plus an ArticleConfigUseCase. get() resolves all three,
 * passes them to ArticleUseCaseModule.INSTANCE.provideArticleUseCase and refuses a null result.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.trevorarticleinteractor.ArticleConfigUseCase;
import bbc.mobile.news.trevorarticleinteractor.model.TrevorArticleResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.rubik.articleinteractor.usecase.ArticleUseCase;

public final class ArticleUseCaseModule_ProvideArticleUseCaseFactory implements Factory<ArticleUseCase> {
    /**
     * Fields are declared in a different order from the constructor parameters; the assignments
     * below tie each provider to its role, not the declaration order.
     */
    private final Provider<ArticleConfigUseCase> articleConfigUseCaseProvider;

    private final Provider<Repository<String, FetchOptions, TrevorArticleResponse>> fetchRepositoryProvider;

    private final Provider<Repository<String, NoOptions, TrevorArticleResponse>> noOptionsRepositoryProvider;

    /**
     * Parameters come in this order: fetch repository, no-options repository, config use case.
     * Both repositories share key and response types and differ only in the options type, so that
     * type argument is what stops a swapped pair from compiling.
     */
    public ArticleUseCaseModule_ProvideArticleUseCaseFactory(Provider<Repository<String, FetchOptions, TrevorArticleResponse>> provider, Provider<Repository<String, NoOptions, TrevorArticleResponse>> provider2, Provider<ArticleConfigUseCase> provider3) {
        this.fetchRepositoryProvider = provider;
        this.noOptionsRepositoryProvider = provider2;
        this.articleConfigUseCaseProvider = provider3;
    }

    public static ArticleUseCaseModule_ProvideArticleUseCaseFactory create(Provider<Repository<String, FetchOptions, TrevorArticleResponse>> provider, Provider<Repository<String, NoOptions, TrevorArticleResponse>> provider2, Provider<ArticleConfigUseCase> provider3) {
        return new ArticleUseCaseModule_ProvideArticleUseCaseFactory(provider, provider2, provider3);
    }

    /**
     * Static form taking the resolved values in the same order the module method expects.
     */
    public static ArticleUseCase provideArticleUseCase(Repository<String, FetchOptions, TrevorArticleResponse> repository, Repository<String, NoOptions, TrevorArticleResponse> repository2, ArticleConfigUseCase articleConfigUseCase) {
        return Preconditions.checkNotNull(ArticleUseCaseModule.INSTANCE.provideArticleUseCase(repository, repository2, articleConfigUseCase), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ArticleUseCase get() {
        // Resolves the three providers in parameter order on every call; nothing is cached in this
        // class.
        return provideArticleUseCase(this.fetchRepositoryProvider.get(), this.noOptionsRepositoryProvider.get(), this.articleConfigUseCaseProvider.get());
    }
}
