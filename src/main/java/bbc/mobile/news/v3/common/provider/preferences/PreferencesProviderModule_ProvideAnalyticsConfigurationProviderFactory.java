/*
 * Dagger factory for the analytics configuration binding: get() pulls the accessor initialiser
 * from its provider and passes it to the module method, which wraps it in a
 * PreferencesAnalyticsProvider. Nothing is cached here, so each get() builds a new provider object
 * around whatever initialiser the provider returns.
 */
package bbc.mobile.news.v3.common.provider.preferences;

import bbc.mobile.news.v3.common.provider.AnalyticsConfigurationProvider;
import bbc.mobile.news.v3.common.util.AsyncInitialiser;
import bbc.mobile.news.v3.common.util.SharedPreferencesAccessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesProviderModule_ProvideAnalyticsConfigurationProviderFactory implements Factory<AnalyticsConfigurationProvider> {
  private final Provider<AsyncInitialiser<SharedPreferencesAccessor>> initialiserProvider;

  public PreferencesProviderModule_ProvideAnalyticsConfigurationProviderFactory(
      Provider<AsyncInitialiser<SharedPreferencesAccessor>> initialiserProvider) {
    this.initialiserProvider = initialiserProvider;
  }

  @Override
  public AnalyticsConfigurationProvider get() {
    return provideAnalyticsConfigurationProvider(initialiserProvider.get());
  }

  public static PreferencesProviderModule_ProvideAnalyticsConfigurationProviderFactory create(
      Provider<AsyncInitialiser<SharedPreferencesAccessor>> initialiserProvider) {
    return new PreferencesProviderModule_ProvideAnalyticsConfigurationProviderFactory(initialiserProvider);
  }

  public static AnalyticsConfigurationProvider provideAnalyticsConfigurationProvider(
      AsyncInitialiser<SharedPreferencesAccessor> initialiser) {
    // A null from the module method becomes a NullPointerException carrying this message, because
    // the binding is not declared nullable.
    return Preconditions.checkNotNull(
        PreferencesProviderModule.analyticsConfigurationProvider(initialiser), "Cannot return null from a non-@Nullable @Provides method");
  }
}
