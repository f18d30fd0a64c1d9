/*
 * Produces an IndexUseCase by gathering a Context, two TrevorIndexResponse repositories, a
 * LayoutInteractor and an IndexConfigUseCase from providers and passing them to the singleton
 * IndexUseCaseModule.INSTANCE. The providers are stored at construction and resolved only inside
 * get, once per call, so this factory keeps no built use case between calls.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import bbc.mobile.news.trevorindexinteractor.IndexConfigUseCase;
import bbc.mobile.news.trevorindexinteractor.layoutfile.LayoutInteractor;
import bbc.mobile.news.trevorindexinteractor.model.TrevorIndexResponse;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;
import uk.co.quarator.rubik.indexinteractor.usecase.IndexUseCase;

public final class IndexUseCaseModule_ProvideIndexUseCaseFactory implements Factory<IndexUseCase> {
  private final Provider<Context> contextProvider;

  /**
   * Both repositories are keyed by String and yield TrevorIndexResponse; this one accepts
   * FetchOptions per request and the next accepts only NoOptions, so the options type parameter is
   * what tells the two bindings apart.
   */
  private final Provider<Repository<String, FetchOptions, TrevorIndexResponse>> fetchRepositoryProvider;

  private final Provider<Repository<String, NoOptions, TrevorIndexResponse>> noOptionsRepositoryProvider;

  private final Provider<LayoutInteractor> layoutInteractorProvider;

  private final Provider<IndexConfigUseCase> indexConfigUseCaseProvider;

  public IndexUseCaseModule_ProvideIndexUseCaseFactory(Provider<Context> contextProvider,
      Provider<Repository<String, FetchOptions, TrevorIndexResponse>> fetchRepositoryProvider,
      Provider<Repository<String, NoOptions, TrevorIndexResponse>> noOptionsRepositoryProvider,
      Provider<LayoutInteractor> layoutInteractorProvider,
      Provider<IndexConfigUseCase> indexConfigUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.fetchRepositoryProvider = fetchRepositoryProvider;
    this.noOptionsRepositoryProvider = noOptionsRepositoryProvider;
    this.layoutInteractorProvider = layoutInteractorProvider;
    this.indexConfigUseCaseProvider = indexConfigUseCaseProvider;
  }

  public static IndexUseCaseModule_ProvideIndexUseCaseFactory create(
      Provider<Context> contextProvider,
      Provider<Repository<String, FetchOptions, TrevorIndexResponse>> fetchRepositoryProvider,
      Provider<Repository<String, NoOptions, TrevorIndexResponse>> noOptionsRepositoryProvider,
      Provider<LayoutInteractor> layoutInteractorProvider,
      Provider<IndexConfigUseCase> indexConfigUseCaseProvider) {
    return new IndexUseCaseModule_ProvideIndexUseCaseFactory(contextProvider, fetchRepositoryProvider, noOptionsRepositoryProvider, layoutInteractorProvider, indexConfigUseCaseProvider);
  }

  /**
   * Static form for callers that already hold all five dependencies; the arguments reach the
   * module in the same order as the constructor's providers.
   */
  public static IndexUseCase provideIndexUseCase(Context context,
      Repository<String, FetchOptions, TrevorIndexResponse> fetchRepository,
      Repository<String, NoOptions, TrevorIndexResponse> noOptionsRepository,
      LayoutInteractor layoutInteractor, IndexConfigUseCase indexConfigUseCase) {
    // Rejects a null result with a NullPointerException carrying the message, so the graph never
    // receives a null IndexUseCase.
    return Preconditions.checkNotNull(IndexUseCaseModule.INSTANCE.provideIndexUseCase(context, fetchRepository, noOptionsRepository, layoutInteractor, indexConfigUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public IndexUseCase get() {
    // Java evaluates arguments left to right, so the providers are asked in field order: context
    // first and indexConfigUseCase last.
    return provideIndexUseCase(contextProvider.get(), fetchRepositoryProvider.get(), noOptionsRepositoryProvider.get(), layoutInteractorProvider.get(), indexConfigUseCaseProvider.get());
  }
}
