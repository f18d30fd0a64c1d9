/*
 * Supplies NewstreamAdProvider to the injector by delegating to AdvertModule, which returns a new
 * NoopNewstreamAdProvider per call. create() shares one factory instance among all callers.
 */
package bbc.mobile.news.v3.ads.common;

import bbc.mobile.news.v3.model.app.newstream.NewstreamAdProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertModule_ProvideNewstreamAdProviderFactory implements Factory<NewstreamAdProvider> {
  @Override
  public NewstreamAdProvider get() {
    return provideNewstreamAdProvider();
  }

  public static AdvertModule_ProvideNewstreamAdProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewstreamAdProvider provideNewstreamAdProvider() {
    return Preconditions.checkNotNull(
        AdvertModule.provideNewstreamAdProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Holding INSTANCE here defers its construction to the first create() call.
   */
  private static final class InstanceHolder {
    private static final AdvertModule_ProvideNewstreamAdProviderFactory INSTANCE = new AdvertModule_ProvideNewstreamAdProviderFactory();
  }
}
