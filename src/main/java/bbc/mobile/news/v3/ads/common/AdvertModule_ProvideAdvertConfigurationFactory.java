/*
 * Wraps AdvertModule.provideAdvertConfiguration() for the injector. create() returns one stateless
 * factory, and every get() call goes through the static method, which asks the module for a new
 * configuration provider and rejects null.
 */
package bbc.mobile.news.v3.ads.common;

import bbc.mobile.news.v3.common.provider.AdvertConfigurationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvertModule_ProvideAdvertConfigurationFactory implements Factory<AdvertConfigurationProvider> {
  @Override
  public AdvertConfigurationProvider get() {
    return provideAdvertConfiguration();
  }

  public static AdvertModule_ProvideAdvertConfigurationFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * A null result from the module raises NullPointerException with this message. The module always
   * builds a new anonymous provider, so the check passes.
   */
  public static AdvertConfigurationProvider provideAdvertConfiguration() {
    return Preconditions.checkNotNull(
        AdvertModule.provideAdvertConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final AdvertModule_ProvideAdvertConfigurationFactory INSTANCE = new AdvertModule_ProvideAdvertConfigurationFactory();
  }
}
