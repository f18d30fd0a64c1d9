/*
 * Supplies the PreferencesRepository binding for Dagger: get() takes a SharedPreferencesRepository
 * from the stored provider and hands it to CoreModule.INSTANCE.providePreferencesRepository, whose
 * result is returned under the interface type. Nothing is cached here, so each get() repeats both
 * steps.
 */
package uk.co.quarator.chrysalis.core.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CoreModule_ProvidePreferencesRepositoryFactory implements Factory<PreferencesRepository> {
  public final Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider;

  public CoreModule_ProvidePreferencesRepositoryFactory(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    this.sharedPreferencesRepositoryProvider = sharedPreferencesRepositoryProvider;
  }

  @Override
  public PreferencesRepository get() {
    // The provider is resolved first, so a failure while building the repository surfaces here
    // before the module method runs.
    return providePreferencesRepository(sharedPreferencesRepositoryProvider.get());
  }

  public static CoreModule_ProvidePreferencesRepositoryFactory create(
      Provider<SharedPreferencesRepository> sharedPreferencesRepositoryProvider) {
    return new CoreModule_ProvidePreferencesRepositoryFactory(sharedPreferencesRepositoryProvider);
  }

  public static PreferencesRepository providePreferencesRepository(
      SharedPreferencesRepository sharedPreferencesRepository) {
    // Throws a NullPointerException if the module method returns null, rather than letting null
    // reach whatever is injected with it.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.providePreferencesRepository(sharedPreferencesRepository));
  }
}
