/*
 * Builds MyNews2Fragment instances for Dagger, passing each one a ViewModelFactory resolved from
 * the stored provider.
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
public final class MyNews2Fragment_Factory implements Factory<MyNews2Fragment> {
  public final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MyNews2Fragment_Factory(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Queries the provider and constructs a new fragment on every call; no fragment is kept.
   */
  @Override
  public MyNews2Fragment get() {
    return newInstance(viewModelFactoryProvider.get());
  }

  public static MyNews2Fragment_Factory create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MyNews2Fragment_Factory(viewModelFactoryProvider);
  }

  /**
   * Direct constructor call for callers that already hold a ViewModelFactory; it adds no null
   * check.
   */
  public static MyNews2Fragment newInstance(ViewModelFactory viewModelFactory) {
    return new MyNews2Fragment(viewModelFactory);
  }
}
