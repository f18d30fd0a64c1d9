/*
 * Creates PreferencesSyncConfig objects for Dagger. get asks the stored Provider for a
 * SharedPreferencesRepository and hands it to newInstance, which calls the constructor, so each
 * call builds a new config around whatever repository the provider returns.
 */
package uk.co.quarator.chrysalis.core.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.sharedpreferences.SharedPreferencesRepository;

public final class PreferencesSyncConfig_Factory implements Factory<PreferencesSyncConfig> {
  public final Provider<SharedPreferencesRepository> repositoryProvider;

  public PreferencesSyncConfig_Factory(Provider<SharedPreferencesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Only stores the provider and does not call it, so no repository is resolved until get runs.
   */
  public static PreferencesSyncConfig_Factory create(
      Provider<SharedPreferencesRepository> repositoryProvider) {
    return new PreferencesSyncConfig_Factory(repositoryProvider);
  }

  public static PreferencesSyncConfig newInstance(SharedPreferencesRepository repository) {
    return new PreferencesSyncConfig(repository);
  }

  @Override
  public PreferencesSyncConfig get() {
    return newInstance(repositoryProvider.get());
  }
}
