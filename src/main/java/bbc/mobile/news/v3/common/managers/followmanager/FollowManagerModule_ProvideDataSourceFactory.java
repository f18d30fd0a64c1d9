/*
 * Dagger factory that supplies a DataSource by resolving a Context and delegating to
 * FollowManagerModule.createDataSource. It keeps no instance itself, so every get() builds a new
 * data source, which matches the unscoped binding.
 */
package bbc.mobile.news.v3.common.managers.followmanager;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowManagerModule_ProvideDataSourceFactory implements Factory<DataSource> {
  private final Provider<Context> contextProvider;

  public FollowManagerModule_ProvideDataSourceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataSource get() {
    // Resolves the Context lazily on each call, not at construction.
    return provideDataSource(contextProvider.get());
  }

  public static FollowManagerModule_ProvideDataSourceFactory create(
      Provider<Context> contextProvider) {
    return new FollowManagerModule_ProvideDataSourceFactory(contextProvider);
  }

  public static DataSource provideDataSource(Context context) {
    // Fails fast with the given message if the module method returns null, since the binding is
    // not marked nullable.
    return Preconditions.checkNotNull(FollowManagerModule.createDataSource(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
