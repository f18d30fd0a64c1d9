/*
 * Builds NetworkErrorDialogFragment with the ViewModelFactory it needs to reach the shared
 * DeepLinkViewModel. The provider is asked on every get, so each call returns a new dialog
 * fragment.
 */
package uk.co.quarator.deeplink.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkErrorDialogFragment_Factory implements Factory<NetworkErrorDialogFragment> {
  /**
   * Read when get runs, not when this factory is built.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NetworkErrorDialogFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public NetworkErrorDialogFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static NetworkErrorDialogFragment_Factory create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new NetworkErrorDialogFragment_Factory(viewModelFactoryProvider);
  }

  /**
   * Static route taking a ready factory, for callers that already hold one.
   */
  public static NetworkErrorDialogFragment newInstance(ViewModelFactory viewModelFactory) {
    return new NetworkErrorDialogFragment(viewModelFactory);
  }
}
