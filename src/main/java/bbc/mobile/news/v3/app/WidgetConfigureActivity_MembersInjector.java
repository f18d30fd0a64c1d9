/*
 * Fills the three dependency fields of WidgetConfigureActivity from Providers supplied once at
 * construction. create wraps the constructor. injectMembers asks each Provider for a value on
 * every call and hands it to the matching static setter. Each setter writes straight to a field of
 * the activity, so those fields must stay visible to this package.
 */
package bbc.mobile.news.v3.app;

import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.EndpointProvider;
import bbc.mobile.news.v3.managers.navigationitem.NavigationItemManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WidgetConfigureActivity_MembersInjector implements MembersInjector<WidgetConfigureActivity> {
  private final Provider<DefaultContentProvider> defaultContentProvider;

  private final Provider<EndpointProvider> endpointProvider;

  private final Provider<NavigationItemManager> navigationItemManagerProvider;

  /**
   * The Providers are only stored here; no value is fetched until injectMembers runs.
   */
  public WidgetConfigureActivity_MembersInjector(Provider<DefaultContentProvider> defaultContentProvider, Provider<EndpointProvider> endpointProvider, Provider<NavigationItemManager> navigationItemManagerProvider) {
    this.defaultContentProvider = defaultContentProvider;
    this.endpointProvider = endpointProvider;
    this.navigationItemManagerProvider = navigationItemManagerProvider;
  }

  public static MembersInjector<WidgetConfigureActivity> create(Provider<DefaultContentProvider> defaultContentProvider, Provider<EndpointProvider> endpointProvider, Provider<NavigationItemManager> navigationItemManagerProvider) {
    return new WidgetConfigureActivity_MembersInjector(defaultContentProvider, endpointProvider, navigationItemManagerProvider);
  }

  @Override
  public void injectMembers(WidgetConfigureActivity instance) {
    injectMDefaultContentProvider(instance, defaultContentProvider.get());
    injectMEndpointProvider(instance, endpointProvider.get());
    injectMNavigationItemManager(instance, navigationItemManagerProvider.get());
  }

  public static void injectMDefaultContentProvider(WidgetConfigureActivity instance,
      DefaultContentProvider mDefaultContentProvider) {
    instance.defaultContentProvider = mDefaultContentProvider;
  }

  public static void injectMEndpointProvider(WidgetConfigureActivity instance,
      EndpointProvider mEndpointProvider) {
    instance.endpointProvider = mEndpointProvider;
  }

  public static void injectMNavigationItemManager(WidgetConfigureActivity instance,
      NavigationItemManager mNavigationItemManager) {
    instance.navigationItemManager = mNavigationItemManager;
  }
}
