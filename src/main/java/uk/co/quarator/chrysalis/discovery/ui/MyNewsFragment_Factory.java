/*
 * Builds MyNewsFragment instances for Dagger, giving each one the ViewModelFactory taken from the
 * stored provider.
 */
package uk.co.quarator.chrysalis.discovery.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.viewmodel.ViewModelFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyNewsFragment_Factory implements Factory<MyNewsFragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MyNewsFragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Each call asks the provider again and creates a new fragment; nothing is cached.
   */
  @Override
  public MyNewsFragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static MyNewsFragment_Factory create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MyNewsFragment_Factory(viewModelFactoryProvider);
  }

  /**
   * Constructs the fragment directly from a ViewModelFactory the caller already has, without
   * checking it.
   */
  public static MyNewsFragment newInstance(ViewModelFactory viewModelFactory) {
    return new MyNewsFragment(viewModelFactory);
  }
}
