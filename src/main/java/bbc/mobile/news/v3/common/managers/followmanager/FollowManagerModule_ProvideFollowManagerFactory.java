/*
 * Dagger factory for the DataSourceFollowManager binding. It holds one provider for each
 * dependency and resolves them only when get() is called. It then passes them to
 * FollowManagerModule.createFollowManager through the static provideFollowManager. It does no
 * caching itself; the singleton scope from the module is applied by whatever wraps this factory.
 * The static create method and provideFollowManager let callers build the factory or the value
 * without a constructor call.
 */
package bbc.mobile.news.v3.common.managers.followmanager;

import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.model.content.FollowingJsonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowManagerModule_ProvideFollowManagerFactory implements Factory<DataSourceFollowManager> {
  private final Provider<DataSource> dataSourceProvider;

  private final Provider<AppConfigurationProvider> appConfigurationProvider;

  private final Provider<ModelFetcher<FollowingJsonModel>> fetcherProvider;

  public FollowManagerModule_ProvideFollowManagerFactory(
      Provider<DataSource> dataSourceProvider,
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<ModelFetcher<FollowingJsonModel>> fetcherProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public DataSourceFollowManager get() {
    // Dependencies are pulled in the order the module method declares them: data source, app
    // configuration, then fetcher.
    return provideFollowManager(dataSourceProvider.get(), appConfigurationProvider.get(), fetcherProvider.get());
  }

  public static FollowManagerModule_ProvideFollowManagerFactory create(
      Provider<DataSource> dataSourceProvider,
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<ModelFetcher<FollowingJsonModel>> fetcherProvider) {
    return new FollowManagerModule_ProvideFollowManagerFactory(dataSourceProvider, appConfigurationProvider, fetcherProvider);
  }

  public static DataSourceFollowManager provideFollowManager(DataSource dataSource,
      AppConfigurationProvider appConfigurationProvider, ModelFetcher<FollowingJsonModel> fetcher) {
    // A null result from the module is turned into an immediate failure instead of being injected.
    return Preconditions.checkNotNull(FollowManagerModule.createFollowManager(dataSource, appConfigurationProvider, fetcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
