/*
 * Dagger factory for NoOpPushAdapter, which takes no dependencies. The factory itself is one
 * shared instance, but each get() builds a new adapter.
 */
package bbc.mobile.news.v3.push.analytics;

import dagger.internal.Factory;

public final class NoOpPushAdapter_Factory implements Factory<NoOpPushAdapter> {
  @Override
  public NoOpPushAdapter get() {
    return newInstance();
  }

  public static NoOpPushAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoOpPushAdapter newInstance() {
    return new NoOpPushAdapter();
  }

  /**
   * The holder class defers creating the shared factory until create() first touches it.
   */
  private static final class InstanceHolder {
    private static final NoOpPushAdapter_Factory INSTANCE = new NoOpPushAdapter_Factory();
  }
}
