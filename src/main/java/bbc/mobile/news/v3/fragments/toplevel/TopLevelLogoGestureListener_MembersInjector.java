/*
 * Injects the two collaborators of the logo gesture listener into its package-private fields. It
 * stores one provider per dependency. Each injectMembers call takes a fresh value from each
 * provider and assigns it through the static helpers, which can also set a single field directly.
 */
package bbc.mobile.news.v3.fragments.toplevel;

import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TopLevelLogoGestureListener_MembersInjector
    implements MembersInjector<TopLevelLogoGestureListener> {
  private final Provider<AppConfigurationProvider> appConfigurationProvider;

  private final Provider<NavigationItemManager> navigationItemManagerProvider;

  public TopLevelLogoGestureListener_MembersInjector(
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<NavigationItemManager> navigationItemManagerProvider) {
    this.appConfigurationProvider = appConfigurationProvider;
    this.navigationItemManagerProvider = navigationItemManagerProvider;
  }

  /**
   * Factory used by the dependency graph; it only wraps the given providers and fetches nothing
   * yet.
   */
  public static MembersInjector<TopLevelLogoGestureListener> create(
      Provider<AppConfigurationProvider> appConfigurationProvider,
      Provider<NavigationItemManager> navigationItemManagerProvider) {
    return new TopLevelLogoGestureListener_MembersInjector(
        appConfigurationProvider, navigationItemManagerProvider);
  }

  @Override
  public void injectMembers(TopLevelLogoGestureListener instance) {
    // Each provider's get() is called once for every injected instance.
    injectMAppConfigurationProvider(instance, appConfigurationProvider.get());
    injectMNavigationItemManager(instance, navigationItemManagerProvider.get());
  }

  /**
   * Static so generated code can set this field without building an injector.
   */
  public static void injectMAppConfigurationProvider(
      TopLevelLogoGestureListener instance, AppConfigurationProvider appConfigurationProvider) {
    instance.appConfigurationProvider = appConfigurationProvider;
  }

  public static void injectMNavigationItemManager(
      TopLevelLogoGestureListener instance, NavigationItemManager navigationItemManager) {
    instance.navigationItemManager = navigationItemManager;
  }
}
