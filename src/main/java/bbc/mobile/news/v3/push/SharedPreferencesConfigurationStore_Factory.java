/*
 * Dagger factory for SharedPreferencesConfigurationStore. It holds a provider of the async
 * initialiser for the preferences accessor. On each get() it pulls one initialiser and passes it
 * to newInstance, which constructs a new store around it.
 */
package bbc.mobile.news.v3.push;

import bbc.mobile.news.v3.common.util.AsyncInitialiser;
import bbc.mobile.news.v3.common.util.SharedPreferencesAccessor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesConfigurationStore_Factory implements Factory<SharedPreferencesConfigurationStore> {
  private final Provider<AsyncInitialiser<SharedPreferencesAccessor>> initialiserProvider;

  public SharedPreferencesConfigurationStore_Factory(
      Provider<AsyncInitialiser<SharedPreferencesAccessor>> initialiserProvider) {
    this.initialiserProvider = initialiserProvider;
  }

  @Override
  public SharedPreferencesConfigurationStore get() {
    return newInstance(initialiserProvider.get());
  }

  public static SharedPreferencesConfigurationStore_Factory create(
      Provider<AsyncInitialiser<SharedPreferencesAccessor>> initialiserProvider) {
    return new SharedPreferencesConfigurationStore_Factory(initialiserProvider);
  }

  /**
   * This static path serves callers that already hold an initialiser. get() also routes through
   * here, so a change to the store's constructor needs updating only in this one place.
   */
  public static SharedPreferencesConfigurationStore newInstance(
      AsyncInitialiser<SharedPreferencesAccessor> initialiser) {
    return new SharedPreferencesConfigurationStore(initialiser);
  }
}
