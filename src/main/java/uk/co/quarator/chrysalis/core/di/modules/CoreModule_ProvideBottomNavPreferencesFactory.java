/*
 * Supplies the BottomNavPreferences binding for Dagger by taking a BottomNavPreferencesImpl from
 * its provider and passing it through CoreModule.INSTANCE.provideBottomNavPreferences. The factory
 * holds only that provider and caches nothing, so each get() resolves the implementation and calls
 * the module method again.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.sharedpreferences.BottomNavPreferences;
import uk.co.quarator.chrysalis.core.sharedpreferences.BottomNavPreferencesImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideBottomNavPreferencesFactory implements Factory<BottomNavPreferences> {
  public final Provider<BottomNavPreferencesImpl> bottomNavPreferencesImplProvider;

  public CoreModule_ProvideBottomNavPreferencesFactory(
      Provider<BottomNavPreferencesImpl> bottomNavPreferencesImplProvider) {
    this.bottomNavPreferencesImplProvider = bottomNavPreferencesImplProvider;
  }

  @Override
  public BottomNavPreferences get() {
    return provideBottomNavPreferences(bottomNavPreferencesImplProvider.get());
  }

  // Only stores the provider; nothing is resolved until get() is called.
  public static CoreModule_ProvideBottomNavPreferencesFactory create(
      Provider<BottomNavPreferencesImpl> bottomNavPreferencesImplProvider) {
    return new CoreModule_ProvideBottomNavPreferencesFactory(bottomNavPreferencesImplProvider);
  }

  public static BottomNavPreferences provideBottomNavPreferences(
      BottomNavPreferencesImpl bottomNavPreferencesImpl) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so this binding never yields null.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideBottomNavPreferences(bottomNavPreferencesImpl));
  }
}
