/*
 * Supplies PolicyAblConfigMapper objects to Dagger, reading the enabled flag from a Boolean
 * Provider afresh on every get().
 */
package bbc.mobile.news.v3.util.policy.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyAblConfigMapper_Factory implements Factory<PolicyAblConfigMapper> {
  private final Provider<Boolean> enabledProvider;

  public PolicyAblConfigMapper_Factory(Provider<Boolean> enabledProvider) {
    this.enabledProvider = enabledProvider;
  }

  public static PolicyAblConfigMapper_Factory create(Provider<Boolean> enabledProvider) {
    return new PolicyAblConfigMapper_Factory(enabledProvider);
  }

  /**
   * The primitive parameter unboxes the Provider's Boolean when get() runs, so a null value throws
   * NullPointerException there.
   */
  public static PolicyAblConfigMapper newInstance(boolean enabled) {
    return new PolicyAblConfigMapper(enabled);
  }

  @Override
  public PolicyAblConfigMapper get() {
    return newInstance(enabledProvider.get());
  }
}
