/*
 * Fills four dependency fields of a SyncManager from Dagger providers. The constructor or create
 * stores one provider per dependency. injectMembers then calls get on each provider once and
 * passes the value to the matching static inject method, which assigns it straight to the
 * SyncManager field. The static methods can also be called alone to set a single field. Because
 * they write the fields directly, those fields must be visible from this package.
 */
package bbc.mobile.news.v3.managers;

import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.common.provider.PreferencesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.quarator.rubik.common.CommonNetworkUtil;

public final class SyncManager_MembersInjector implements MembersInjector<SyncManager> {
  private final Provider<CommonNetworkUtil> networkUtilProvider;

  private final Provider<AppConfigurationProvider> appConfigurationProvider;

  private final Provider<DefaultContentProvider> defaultContentProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  public SyncManager_MembersInjector(Provider<CommonNetworkUtil> networkUtilProvider, Provider<AppConfigurationProvider> appConfigurationProvider, Provider<DefaultContentProvider> defaultContentProvider, Provider<PreferencesProvider> preferencesProvider) {  
    this.networkUtilProvider = networkUtilProvider;
    this.appConfigurationProvider = appConfigurationProvider;
    this.defaultContentProvider = defaultContentProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SyncManager> create(Provider<CommonNetworkUtil> networkUtilProvider, Provider<AppConfigurationProvider> appConfigurationProvider, Provider<DefaultContentProvider> defaultContentProvider, Provider<PreferencesProvider> preferencesProvider) {  
      return new SyncManager_MembersInjector(networkUtilProvider, appConfigurationProvider, defaultContentProvider, preferencesProvider);
  }

  /**
   * Sets this one field and leaves the others alone, so a caller can replace a single dependency
   * without running a full injection.
   */
  public static void injectMAppConfigurationProvider(SyncManager instance, AppConfigurationProvider aAppConfigurationProvider) {
    instance.configurationProvider = aAppConfigurationProvider;
  }

  public static void injectMDefaultContentProvider(SyncManager instance, DefaultContentProvider aDefaultContentProvider) {
    instance.contentProvider = aDefaultContentProvider;
  }

  public static void injectMMenuStateProvider(SyncManager instance, PreferencesProvider aPreferencesProvider) {
    instance.preferencesProvider = aPreferencesProvider;
  }

  public static void injectMNetworkUtil(SyncManager instance, CommonNetworkUtil aCommonNetworkUtil) {
    instance.networkUtil = aCommonNetworkUtil;
  }

  /**
   * Assigns in a fixed order: network util, app configuration, default content, then preferences.
   * A provider's get may return a new object on each call, so injecting the same SyncManager twice
   * can give it different dependency objects.
   */
  @Override
  public void injectMembers(SyncManager instance) {
    injectMNetworkUtil(instance, networkUtilProvider.get());
    injectMAppConfigurationProvider(instance, appConfigurationProvider.get());
    injectMDefaultContentProvider(instance, defaultContentProvider.get());
    injectMMenuStateProvider(instance, preferencesProvider.get());
  }
}
