/*
 * Builds BuildConfigHelper objects for Dagger: each get call reads a String from the stored
 * Provider and passes it to the constructor as the package name.
 */
package uk.co.quarator.chrysalis.core.remoteconfig.util;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildConfigHelper_Factory implements Factory<BuildConfigHelper> {
  public final Provider<String> stringProvider;

  public BuildConfigHelper_Factory(Provider<String> stringProvider) {
    this.stringProvider = stringProvider;
  }

  public static BuildConfigHelper_Factory create(Provider<String> stringProvider) {
    return new BuildConfigHelper_Factory(stringProvider);
  }

  /**
   * Static route that skips the provider, for callers that already hold the package name.
   */
  public static BuildConfigHelper newInstance(String packageName) {
    return new BuildConfigHelper(packageName);
  }

  @Override
  public BuildConfigHelper get() {
    return newInstance(stringProvider.get());
  }
}
