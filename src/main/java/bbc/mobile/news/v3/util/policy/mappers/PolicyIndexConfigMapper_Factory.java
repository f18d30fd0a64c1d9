/*
 * Supplies PolicyIndexConfigMapper objects to Dagger, reading the enabled flag from a Boolean
 * Provider afresh on every get().
 */
package bbc.mobile.news.v3.util.policy.mappers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PolicyIndexConfigMapper_Factory implements Factory<PolicyIndexConfigMapper> {
  private final Provider<Boolean> enabledProvider;

  public PolicyIndexConfigMapper_Factory(Provider<Boolean> enabledProvider) {
    this.enabledProvider = enabledProvider;
  }

  public static PolicyIndexConfigMapper_Factory create(Provider<Boolean> enabledProvider) {
    return new PolicyIndexConfigMapper_Factory(enabledProvider);
  }

  /**
   * The primitive parameter unboxes the Provider's Boolean when get() runs, so a null value throws
   * NullPointerException there.
   */
  public static PolicyIndexConfigMapper newInstance(boolean enabled) {
    return new PolicyIndexConfigMapper(enabled);
  }

  @Override
  public PolicyIndexConfigMapper get() {
    return newInstance(enabledProvider.get());
  }
}
