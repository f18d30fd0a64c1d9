/*
 * Hands out a new PolicyVideoWallMapper on every get(), since the mapper needs no dependencies,
 * while one shared factory serves every caller.
 */
package bbc.mobile.news.v3.util.policy.mappers;

import dagger.internal.Factory;

public final class PolicyVideoWallMapper_Factory implements Factory<PolicyVideoWallMapper> {
  @Override
  public PolicyVideoWallMapper get() {
    return newInstance();
  }

  public static PolicyVideoWallMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PolicyVideoWallMapper newInstance() {
    return new PolicyVideoWallMapper();
  }

  /**
   * The holder is initialised on the first call to create(), so the JVM makes the single factory
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final PolicyVideoWallMapper_Factory INSTANCE = new PolicyVideoWallMapper_Factory();
  }
}
