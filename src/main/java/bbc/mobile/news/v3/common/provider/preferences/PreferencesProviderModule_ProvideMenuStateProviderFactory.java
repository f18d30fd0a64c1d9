/*
 * Dagger factory for the PreferencesProvider binding: get() resolves the accessor initialiser and
 * the network helper from their providers and passes both to the module method, which builds a
 * SharedPreferencesProvider. Nothing is cached, so each get() yields a fresh provider object.
 */
package bbc.mobile.news.v3.common.provider.preferences;

import bbc.mobile.news.v3.common.provider.PreferencesProvider;
import bbc.mobile.news.v3.common.util.AsyncInitialiser;
import bbc.mobile.news.v3.common.util.SharedPreferencesAccessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.common.CommonNetworkUtil;

public final class PreferencesProviderModule_ProvideMenuStateProviderFactory implements Factory<PreferencesProvider> {
  private final Provider<AsyncInitialiser<SharedPreferencesAccessor>> initialiserProvider;

  private final Provider<CommonNetworkUtil> networkUtilProvider;

  public PreferencesProviderModule_ProvideMenuStateProviderFactory(
      Provider<AsyncInitialiser<SharedPreferencesAccessor>> initialiserProvider,
      Provider<CommonNetworkUtil> networkUtilProvider) {
    this.initialiserProvider = initialiserProvider;
    this.networkUtilProvider = networkUtilProvider;
  }

  @Override
  public PreferencesProvider get() {
    // Both dependencies are fetched on every call, initialiser first. Whether they are shared
    // depends on how their own bindings are scoped.
    return provideMenuStateProvider(initialiserProvider.get(), networkUtilProvider.get());
  }

  public static PreferencesProviderModule_ProvideMenuStateProviderFactory create(
      Provider<AsyncInitialiser<SharedPreferencesAccessor>> initialiserProvider,
      Provider<CommonNetworkUtil> networkUtilProvider) {
    return new PreferencesProviderModule_ProvideMenuStateProviderFactory(initialiserProvider, networkUtilProvider);
  }

  public static PreferencesProvider provideMenuStateProvider(
      AsyncInitialiser<SharedPreferencesAccessor> initialiser, CommonNetworkUtil networkUtil) {
    // A null result is rejected with a NullPointerException, because the binding is not declared
    // nullable.
    return Preconditions.checkNotNull(
        PreferencesProviderModule.menuStateProvider(initialiser, networkUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
