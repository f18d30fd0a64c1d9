/*
 * Supplies PolicySearchConfigMapper objects to Dagger, reading the enabled flag from a Boolean
 * Provider afresh on every get().
 */
package bbc.mobile.news.v3.util.policy.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicySearchConfigMapper_Factory implements Factory<PolicySearchConfigMapper> {
  private final Provider<Boolean> enabledProvider;

  public PolicySearchConfigMapper_Factory(Provider<Boolean> enabledProvider) {
    this.enabledProvider = enabledProvider;
  }

  public static PolicySearchConfigMapper_Factory create(Provider<Boolean> enabledProvider) {
    return new PolicySearchConfigMapper_Factory(enabledProvider);
  }

  /**
   * The primitive parameter unboxes the Provider's Boolean when get() runs, so a null value throws
   * NullPointerException at that point.
   */
  public static PolicySearchConfigMapper newInstance(boolean enabled) {
    return new PolicySearchConfigMapper(enabled);
  }

  @Override
  public PolicySearchConfigMapper get() {
    return newInstance(enabledProvider.get());
  }
}
