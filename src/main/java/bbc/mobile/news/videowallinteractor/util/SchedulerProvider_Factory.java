/*
 * Dagger factory for SchedulerProvider. A single shared factory instance is handed out by create,
 * and each get returns a new SchedulerProvider.
 */
package bbc.mobile.news.videowallinteractor.util;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class SchedulerProvider_Factory implements Factory<SchedulerProvider> {

  private static final class InstanceHolder {
    /**
     * Initialised lazily and only once, the first time create touches the holder class.
     */
    private static final SchedulerProvider_Factory INSTANCE = new SchedulerProvider_Factory();
  }

  public static SchedulerProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SchedulerProvider newInstance() {
    return new SchedulerProvider();
  }

  @Override
  public SchedulerProvider get() {
    return newInstance();
  }
}
