/*
 * Supplies SearchStatePresenterDelegate instances for dependency injection. create stores five
 * providers. Each get call pulls one value from every provider and passes them to newInstance in
 * the constructor's parameter order. Whether collaborators are shared between instances depends on
 * the bindings behind those providers. newInstance accepts the view as Object and casts it to
 * SearchPresenter.View, so a value of any other type fails there with ClassCastException.
 */
package bbc.mobile.news.v3.ui.search;

import bbc.mobile.news.v3.common.provider.EndpointProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.news.GetSearchResults;
import uk.co.quarator.rubik.plugin.cell.contentcard.ContentCardCellPlugin;
import uk.co.quarator.rubik.search.interactor.ArticleSearchUseCase;

public final class SearchStatePresenterDelegate_Factory implements Factory<SearchStatePresenterDelegate> {
  private final Provider<SearchPresenter.View> viewProvider;

  private final Provider<GetSearchResults> searchResultsProvider;

  /**
   * Despite the name, this holds a Provider of EndpointProvider, not the EndpointProvider itself;
   * get() must be called on it to obtain one.
   */
  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<ArticleSearchUseCase> articleSearchProvider;

  private final Provider<ContentCardCellPlugin> cardPluginProvider;

  public SearchStatePresenterDelegate_Factory(
      Provider<SearchPresenter.View> viewProvider,
      Provider<GetSearchResults> searchResultsProvider,
      Provider<EndpointProvider> endpointProvider,
      Provider<ArticleSearchUseCase> articleSearchProvider,
      Provider<ContentCardCellPlugin> cardPluginProvider) {
    this.viewProvider = viewProvider;
    this.searchResultsProvider = searchResultsProvider;
    this.endpointProvider = endpointProvider;
    this.articleSearchProvider = articleSearchProvider;
    this.cardPluginProvider = cardPluginProvider;
  }

  @Override
  public SearchStatePresenterDelegate get() {
    // Every call asks each provider again, so the delegate is built from whatever values the
    // providers return at that moment.
    return newInstance(viewProvider.get(), searchResultsProvider.get(), endpointProvider.get(), articleSearchProvider.get(), cardPluginProvider.get());
  }

  public static SearchStatePresenterDelegate_Factory create(
      Provider<SearchPresenter.View> viewProvider,
      Provider<GetSearchResults> searchResultsProvider,
      Provider<EndpointProvider> endpointProvider,
      Provider<ArticleSearchUseCase> articleSearchProvider,
      Provider<ContentCardCellPlugin> cardPluginProvider) {
    return new SearchStatePresenterDelegate_Factory(viewProvider, searchResultsProvider, endpointProvider, articleSearchProvider, cardPluginProvider);
  }

  public static SearchStatePresenterDelegate newInstance(Object view, GetSearchResults searchResults,
      EndpointProvider endpointProvider, ArticleSearchUseCase articleSearch,
      ContentCardCellPlugin cardPlugin) {
    return new SearchStatePresenterDelegate((SearchPresenter.View) view, searchResults, endpointProvider, articleSearch, cardPlugin);
  }
}
