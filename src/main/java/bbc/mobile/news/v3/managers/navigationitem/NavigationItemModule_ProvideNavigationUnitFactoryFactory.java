/*
 * Dagger factory for NavigationUnitFactory. On get it takes a Context, the handrail fetcher and
 * the follow manager from their providers and passes them to the module's static method. Nothing
 * is cached, so every get returns a new NavigationUnitFactory. The static wrapper turns a null
 * result from the module into a NullPointerException.
 */
package bbc.mobile.news.v3.managers.navigationitem;

import android.content.Context;

import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.model.app.HandrailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationItemModule_ProvideNavigationUnitFactoryFactory implements Factory<NavigationUnitFactory> {
  private final Provider<Context> contextProvider;

  private final Provider<ModelFetcher<HandrailModel>> fetcherProvider;

  private final Provider<FollowManager> followManagerProvider;

  public NavigationItemModule_ProvideNavigationUnitFactoryFactory(Provider<Context> contextProvider, Provider<ModelFetcher<HandrailModel>> fetcherProvider, Provider<FollowManager> followManagerProvider) {  
    this.contextProvider = contextProvider;
    this.fetcherProvider = fetcherProvider;
    this.followManagerProvider = followManagerProvider;
  }

  public static NavigationItemModule_ProvideNavigationUnitFactoryFactory create(Provider<Context> contextProvider, Provider<ModelFetcher<HandrailModel>> fetcherProvider, Provider<FollowManager> followManagerProvider) {  
      return new NavigationItemModule_ProvideNavigationUnitFactoryFactory(contextProvider, fetcherProvider, followManagerProvider);
  }

  @Override
  public NavigationUnitFactory get() {  
    // Each get calls get on all three providers again, so each new factory receives whatever
    // instances those providers hand out at that time.
    return provideNavigationUnitFactory(contextProvider.get(), fetcherProvider.get(), followManagerProvider.get());
  }

  public static NavigationUnitFactory provideNavigationUnitFactory(Context context, ModelFetcher<HandrailModel> fetcher, FollowManager followManager) {
    return Preconditions.checkNotNull(NavigationItemModule.provideNavigationUnitFactory(context, fetcher, followManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
