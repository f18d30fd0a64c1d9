/*
 * Dagger factory for AppFragmentFactory, which receives the multibound map from Fragment class to
 * Fragment provider. get() reads the map from its provider on each call and builds a new
 * AppFragmentFactory through newInstance, calling the constructor directly rather than a module.
 */
package uk.co.quarator.chrysalis.core.fragment;

import androidx.fragment.app.Fragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import java.util.Map;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppFragmentFactory_Factory implements Factory<AppFragmentFactory> {
  // The key type Class<? extends Fragment> is the Java view of Kotlin's Class<out Fragment>. The
  // Provider values mean each fragment is built only when it is looked up.
  public final Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> fragmentsProvider;

  public AppFragmentFactory_Factory(
      Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> fragmentsProvider) {
    this.fragmentsProvider = fragmentsProvider;
  }

  @Override
  public AppFragmentFactory get() {
    return newInstance(fragmentsProvider.get());
  }

  public static AppFragmentFactory_Factory create(
      Provider<Map<Class<? extends Fragment>, Provider<Fragment>>> fragmentsProvider) {
    return new AppFragmentFactory_Factory(fragmentsProvider);
  }

  public static AppFragmentFactory newInstance(
      Map<Class<? extends Fragment>, Provider<Fragment>> fragments) {
    return new AppFragmentFactory(fragments);
  }
}
