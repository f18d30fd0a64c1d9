/*
 * Dagger factory for the SharedPreferences that CoreModule derives from a Context. It carries no
 * scope, so each get() calls the module anew, and whether that yields the same preferences object
 * is decided by the module, not by this class.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  public final Provider<Context> contextProvider;

  public CoreModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(contextProvider.get());
  }

  public static CoreModule_ProvideSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new CoreModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    // Preconditions turns a null result into a NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideSharedPreferences(context));
  }
}
