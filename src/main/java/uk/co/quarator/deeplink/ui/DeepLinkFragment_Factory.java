/*
 * Builds DeepLinkFragment instances from providers of its two constructor dependencies. Each
 * provider is asked anew on every get, so each call yields a new fragment.
 */
package uk.co.quarator.deeplink.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.sharedpreferences.PreferencesRepository;
import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeepLinkFragment_Factory implements Factory<DeepLinkFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public DeepLinkFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public DeepLinkFragment get() {
    // No instance is cached here; whether the dependencies themselves are shared depends on the
    // providers that were passed in.
    return newInstance(viewModelFactoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static DeepLinkFragment_Factory create(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new DeepLinkFragment_Factory(viewModelFactoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Static route that takes ready values, for callers that already hold the dependencies rather
   * than providers.
   */
  public static DeepLinkFragment newInstance(ViewModelFactory viewModelFactory, PreferencesRepository preferencesRepository) {
    return new DeepLinkFragment(viewModelFactory, preferencesRepository);
  }
}
