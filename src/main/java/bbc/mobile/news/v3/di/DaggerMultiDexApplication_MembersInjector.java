/*
 * Fills the injected members of a DaggerMultiDexApplication: injectMembers reads a
 * DispatchingAndroidInjector from its provider and stores it through the DaggerApplication members
 * injector. The subclass declares no injected fields of its own.
 */
package bbc.mobile.news.v3.di;

import dagger.MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DaggerMultiDexApplication_MembersInjector implements MembersInjector<DaggerMultiDexApplication> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public DaggerMultiDexApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
  }

  public static MembersInjector<DaggerMultiDexApplication> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
    return new DaggerMultiDexApplication_MembersInjector(androidInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerMultiDexApplication instance) {
    // The provider is read at injection time, not at construction, so the injector only has to be
    // resolvable when injectMembers runs.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
  }
}
