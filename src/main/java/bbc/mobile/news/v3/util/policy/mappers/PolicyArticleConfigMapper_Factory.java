/*
 * Hands out a new PolicyArticleConfigMapper on every get(), since the mapper takes no
 * dependencies, while the factory itself is one shared instance.
 */
package bbc.mobile.news.v3.util.policy.mappers;

import dagger.internal.Factory;

public final class PolicyArticleConfigMapper_Factory implements Factory<PolicyArticleConfigMapper> {
  @Override
  public PolicyArticleConfigMapper get() {
    return newInstance();
  }

  public static PolicyArticleConfigMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PolicyArticleConfigMapper newInstance() {
    return new PolicyArticleConfigMapper();
  }

  /**
   * The holder is initialised on the first call to create(), so the JVM creates the single factory
   * lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final PolicyArticleConfigMapper_Factory INSTANCE = new PolicyArticleConfigMapper_Factory();
  }
}
