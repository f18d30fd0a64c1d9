/*
 * Creates EmptyStatePresenterDelegate instances from one provider per constructor argument. create
 * wraps the seven providers in a factory. Each get reads every provider and passes the values to
 * newInstance, which calls the package-private constructor. The providers are kept in the same
 * order as the constructor's parameters.
 */
package bbc.mobile.news.v3.ui.search;

import bbc.mobile.news.v3.common.fetchers.ItemFetcher;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.managers.MetricsManager;
import bbc.mobile.news.v3.model.content.ItemContent;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.news.GetMoreTopics;

/**
 * Each field holds the provider for the constructor argument of the same position. None of them is
 * read until get is called.
 */
public final class EmptyStatePresenterDelegate_Factory implements Factory<EmptyStatePresenterDelegate> {
  private final Provider<SearchPresenter.View> viewProvider;

  private final Provider<ItemFetcher<ItemContent>> itemFetcherProvider;

  private final Provider<DefaultContentProvider> defaultContentProvider;

  private final Provider<AppConfigurationProvider> appConfigurationProvider;

  private final Provider<FollowManager> followManagerProvider;

  private final Provider<MetricsManager> metricsManagerProvider;

  private final Provider<GetMoreTopics> getMoreTopicsProvider;

  public EmptyStatePresenterDelegate_Factory(Provider<SearchPresenter.View> viewProvider,
      Provider<ItemFetcher<ItemContent>> itemFetcherProvider,
      Provider<DefaultContentProvider> defaultContentProvider,
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<FollowManager> followManagerProvider, Provider<MetricsManager> metricsManagerProvider,
      Provider<GetMoreTopics> getMoreTopicsProvider) {
    this.viewProvider = viewProvider;
    this.itemFetcherProvider = itemFetcherProvider;
    this.defaultContentProvider = defaultContentProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.followManagerProvider = followManagerProvider;
    this.metricsManagerProvider = metricsManagerProvider;
    this.getMoreTopicsProvider = getMoreTopicsProvider;
  }

  /**
   * Every call builds a new delegate and asks each provider for its value again. Whether those
   * values are shared between delegates is up to the providers.
   */
  @Override
  public EmptyStatePresenterDelegate get() {
    return newInstance(viewProvider.get(), itemFetcherProvider.get(), defaultContentProvider.get(), appConfigurationProvider.get(), followManagerProvider.get(), metricsManagerProvider.get(), getMoreTopicsProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get is called.
   */
  public static EmptyStatePresenterDelegate_Factory create(Provider<SearchPresenter.View> viewProvider,
      Provider<ItemFetcher<ItemContent>> itemFetcherProvider,
      Provider<DefaultContentProvider> defaultContentProvider,
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<FollowManager> followManagerProvider, Provider<MetricsManager> metricsManagerProvider,
      Provider<GetMoreTopics> getMoreTopicsProvider) {
    return new EmptyStatePresenterDelegate_Factory(viewProvider, itemFetcherProvider, defaultContentProvider, appConfigurationProvider, followManagerProvider, metricsManagerProvider, getMoreTopicsProvider);
  }

  /**
   * The view comes in as Object and is cast to SearchPresenter.View, so any other type fails with
   * a ClassCastException. The other arguments are passed to the constructor unchanged, in the same
   * order.
   */
  public static EmptyStatePresenterDelegate newInstance(Object view,
      ItemFetcher<ItemContent> itemFetcher, DefaultContentProvider defaultContentProvider,
      AppConfigurationProvider appConfigurationProvider, FollowManager followManager,
      MetricsManager metricsManager, GetMoreTopics getMoreTopics) {
    return new EmptyStatePresenterDelegate((SearchPresenter.View) view, itemFetcher, defaultContentProvider, appConfigurationProvider, followManager, metricsManager, getMoreTopics);
  }
}
