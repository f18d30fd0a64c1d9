/*
 * Dagger factory for the accessor initialiser: get() fetches the Context and delegates to the
 * module method, which wraps accessor construction in an AsyncInitialiser and starts it in the
 * background. This factory caches nothing, so each direct call to provideSharedPreferencesAccessor
 * creates a new initialiser and starts another background build.
 */
package bbc.mobile.news.v3.common.provider.preferences;

import android.content.Context;

import bbc.mobile.news.v3.common.util.AsyncInitialiser;
import bbc.mobile.news.v3.common.util.SharedPreferencesAccessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PreferencesProviderModule_ProvideSharedPreferencesAccessorFactory implements Factory<AsyncInitialiser<SharedPreferencesAccessor>> {
  private final Provider<Context> contextProvider;

  public PreferencesProviderModule_ProvideSharedPreferencesAccessorFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AsyncInitialiser<SharedPreferencesAccessor> get() {
    return provideSharedPreferencesAccessor(contextProvider.get());
  }

  public static PreferencesProviderModule_ProvideSharedPreferencesAccessorFactory create(
      Provider<Context> contextProvider) {
    return new PreferencesProviderModule_ProvideSharedPreferencesAccessorFactory(contextProvider);
  }

  public static AsyncInitialiser<SharedPreferencesAccessor> provideSharedPreferencesAccessor(
      Context applicationContext) {
    return Preconditions.checkNotNull(
        PreferencesProviderModule.sharedPreferencesAccessor(applicationContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
