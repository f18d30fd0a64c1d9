/*
 * Supplies AdvertStatusProvider to the injector by delegating to AdvertModule, whose provider
 * reports every ad type as disabled. create() gives one shared factory instance, and each get()
 * makes a fresh provider.
 */
package bbc.mobile.news.v3.ads.common;

import bbc.mobile.news.v3.common.provider.AdvertStatusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertModule_ProvideAdvertStatusProviderFactory implements Factory<AdvertStatusProvider> {
  @Override
  public AdvertStatusProvider get() {
    return provideAdvertStatusProvider();
  }

  public static AdvertModule_ProvideAdvertStatusProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdvertStatusProvider provideAdvertStatusProvider() {
    return Preconditions.checkNotNull(
        AdvertModule.provideAdvertStatusProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This class is loaded on the first create() call, giving one instance for all callers.
   */
  private static final class InstanceHolder {
    private static final AdvertModule_ProvideAdvertStatusProviderFactory INSTANCE = new AdvertModule_ProvideAdvertStatusProviderFactory();
  }
}
