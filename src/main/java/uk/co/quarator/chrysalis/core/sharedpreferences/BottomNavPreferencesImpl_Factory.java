/*
 * Dagger factory that builds BottomNavPreferencesImpl by constructor injection from a Context,
 * SharedPreferences and an AppConfigUseCase; its product is the input type that
 * CoreModule_ProvideBottomNavPreferencesFactory expects. get() resolves all three providers and
 * passes them to newInstance, which calls the constructor directly.
 */
package uk.co.quarator.chrysalis.core.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.remoteconfig.usecase.AppConfigUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BottomNavPreferencesImpl_Factory implements Factory<BottomNavPreferencesImpl> {
  public final Provider<Context> contextProvider;

  public final Provider<SharedPreferences> sharedPreferencesProvider;

  public final Provider<AppConfigUseCase> appConfigUseCaseProvider;

  public BottomNavPreferencesImpl_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.appConfigUseCaseProvider = appConfigUseCaseProvider;
  }

  @Override
  public BottomNavPreferencesImpl get() {
    // Providers are resolved in constructor order, context, shared preferences, then app config
    // use case, and each is asked again on every call.
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), appConfigUseCaseProvider.get());
  }

  // Only stores the three providers; no dependency is resolved until get().
  public static BottomNavPreferencesImpl_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<AppConfigUseCase> appConfigUseCaseProvider) {
    return new BottomNavPreferencesImpl_Factory(contextProvider, sharedPreferencesProvider, appConfigUseCaseProvider);
  }

  // No null check is needed here, unlike the module-backed factories, because a constructor call
  // cannot produce null.
  public static BottomNavPreferencesImpl newInstance(Context context,
      SharedPreferences sharedPreferences, AppConfigUseCase appConfigUseCase) {
    return new BottomNavPreferencesImpl(context, sharedPreferences, appConfigUseCase);
  }
}
