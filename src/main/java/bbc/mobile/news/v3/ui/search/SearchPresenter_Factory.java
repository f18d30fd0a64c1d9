/*
 * Builds SearchPresenter instances for dependency injection. create wraps the three providers.
 * Each get call pulls a view, a state delegate and an empty-state delegate from them and passes
 * them to newInstance. newInstance takes the view as Object and casts it to SearchPresenter.View,
 * so a value of any other type fails there with ClassCastException.
 */
package bbc.mobile.news.v3.ui.search;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final Provider<SearchPresenter.View> viewProvider;

  private final Provider<SearchStatePresenterDelegate> stateDelegateProvider;

  private final Provider<EmptyStatePresenterDelegate> emptyStateDelegateProvider;

  public SearchPresenter_Factory(
      Provider<SearchPresenter.View> viewProvider,
      Provider<SearchStatePresenterDelegate> stateDelegateProvider,
      Provider<EmptyStatePresenterDelegate> emptyStateDelegateProvider) {
    this.viewProvider = viewProvider;
    this.stateDelegateProvider = stateDelegateProvider;
    this.emptyStateDelegateProvider = emptyStateDelegateProvider;
  }

  @Override
  public SearchPresenter get() {
    return newInstance(viewProvider.get(), stateDelegateProvider.get(), emptyStateDelegateProvider.get());
  }

  public static SearchPresenter_Factory create(
      Provider<SearchPresenter.View> viewProvider,
      Provider<SearchStatePresenterDelegate> stateDelegateProvider,
      Provider<EmptyStatePresenterDelegate> emptyStateDelegateProvider) {
    return new SearchPresenter_Factory(viewProvider, stateDelegateProvider, emptyStateDelegateProvider);
  }

  public static SearchPresenter newInstance(Object view,
      SearchStatePresenterDelegate stateDelegate, EmptyStatePresenterDelegate emptyStateDelegate) {
    return new SearchPresenter((SearchPresenter.View) view, stateDelegate, emptyStateDelegate);
  }
}
