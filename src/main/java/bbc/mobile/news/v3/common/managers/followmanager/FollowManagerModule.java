/*
 * Dagger module that builds the follow manager from a data source, the app configuration and a
 * following-model fetcher, and pulls in the policy provider module. The follow manager is a
 * singleton. The data source is unscoped, so a new SQLiteDataSource is created each time one is
 * injected.
 */
package bbc.mobile.news.v3.common.managers.followmanager;

import android.content.Context;

import bbc.mobile.news.v3.common.database.DatabaseManager;
import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.policy.PolicyProviderModule;
import bbc.mobile.news.v3.model.content.FollowingJsonModel;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(includes = PolicyProviderModule.class)
public abstract class FollowManagerModule {
  @Provides
  @Singleton
  static DataSourceFollowManager createFollowManager(
      DataSource dataSource,
      AppConfigurationProvider appConfigurationProvider,
      ModelFetcher<FollowingJsonModel> fetcher) {
    // Topic overrides are fetched through the injected fetcher and applied by this helper inside
    // the manager.
    TopicOverrideApplier topicOverrideApplier = new TopicOverrideApplier(fetcher);
    return new DataSourceFollowManager(dataSource, appConfigurationProvider, topicOverrideApplier);
  }

  @Provides
  static DataSource createDataSource(Context context) {
    return new SQLiteDataSource(DatabaseManager.get(context));
  }
}
