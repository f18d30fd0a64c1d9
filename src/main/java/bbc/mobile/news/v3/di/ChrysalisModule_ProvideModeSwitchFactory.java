/*
 * Exposes a SharedPrefsModeSwitch as the ChrysalisModeSwitch interface: get() fetches the concrete
 * switch from its provider and passes it through the module's provideModeSwitch. The null check
 * rejects a null result. The module is reached through INSTANCE, a single shared module object,
 * not through static methods.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.chrysalis.SharedPrefsModeSwitch;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.feature.ChrysalisModeSwitch;

public final class ChrysalisModule_ProvideModeSwitchFactory implements Factory<ChrysalisModeSwitch> {
  private final Provider<SharedPrefsModeSwitch> sharedPrefsModeSwitchProvider;

  public ChrysalisModule_ProvideModeSwitchFactory(
      Provider<SharedPrefsModeSwitch> sharedPrefsModeSwitchProvider) {
    this.sharedPrefsModeSwitchProvider = sharedPrefsModeSwitchProvider;
  }

  public static ChrysalisModule_ProvideModeSwitchFactory create(
      Provider<SharedPrefsModeSwitch> sharedPrefsModeSwitchProvider) {
    return new ChrysalisModule_ProvideModeSwitchFactory(sharedPrefsModeSwitchProvider);
  }

  /**
   * Static entry point for code that already holds the concrete switch; checkNotNull throws if the
   * module returns null.
   */
  public static ChrysalisModeSwitch provideModeSwitch(SharedPrefsModeSwitch sharedPrefsModeSwitch) {
    return Preconditions.checkNotNull(ChrysalisModule.INSTANCE.provideModeSwitch(sharedPrefsModeSwitch), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ChrysalisModeSwitch get() {
    return provideModeSwitch(sharedPrefsModeSwitchProvider.get());
  }
}
