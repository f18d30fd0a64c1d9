/*
 * Dagger factory for the NavigationItemManager binding. It keeps one provider for each of the four
 * constructor arguments, and on get it pulls a value from each and passes them to the module's
 * static method. The static provideNavigationItemManager wrapper rejects a null result with a
 * NullPointerException carrying the given message. Nothing is cached here, so each get builds a
 * new manager; whether there is a single instance depends on how the component wraps this factory.
 */
package bbc.mobile.news.v3.managers.navigationitem;

import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NavigationItemModule_ProvideNavigationItemManagerFactory implements Factory<NavigationItemManager> {
  private final Provider<DefaultContentProvider> defaultContentProvider;

  private final Provider<NavigationUnitFactory> navigationUnitFactoryProvider;

  private final Provider<FollowManager> followManagerProvider;

  private final Provider<FeatureSetProvider> featureSetProvider;

  public NavigationItemModule_ProvideNavigationItemManagerFactory(Provider<DefaultContentProvider> defaultContentProvider, Provider<NavigationUnitFactory> navigationUnitFactoryProvider, Provider<FollowManager> followManagerProvider, Provider<FeatureSetProvider> featureSetProvider) {  
    this.defaultContentProvider = defaultContentProvider;
    this.navigationUnitFactoryProvider = navigationUnitFactoryProvider;
    this.followManagerProvider = followManagerProvider;
    this.featureSetProvider = featureSetProvider;
  }

  public static NavigationItemModule_ProvideNavigationItemManagerFactory create(Provider<DefaultContentProvider> defaultContentProvider, Provider<NavigationUnitFactory> navigationUnitFactoryProvider, Provider<FollowManager> followManagerProvider, Provider<FeatureSetProvider> featureSetProvider) {  
      return new NavigationItemModule_ProvideNavigationItemManagerFactory(defaultContentProvider, navigationUnitFactoryProvider, followManagerProvider, featureSetProvider);
  }

  @Override
  public NavigationItemManager get() {  
    // Arguments are fetched left to right, so the content provider is requested first. A provider
    // that throws stops the providers after it from being called.
    return provideNavigationItemManager(defaultContentProvider.get(), navigationUnitFactoryProvider.get(), followManagerProvider.get(), featureSetProvider.get());
  }

  /**
   * unitFactory arrives as Object and is cast here. Passing anything other than a
   * NavigationUnitFactory throws ClassCastException before the module method runs.
   */
  public static NavigationItemManager provideNavigationItemManager(DefaultContentProvider contentProvider, Object unitFactory, FollowManager followManager, FeatureSetProvider featureSetProvider) {
    return Preconditions.checkNotNull(NavigationItemModule.provideNavigationItemManager(contentProvider, (NavigationUnitFactory) unitFactory, followManager, featureSetProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
