/*
 * Hands out LoggingUserInteractionStatisticsProvider instances, built without arguments, through
 * one factory object that create returns to every caller.
 */
package uk.co.quarator.rubik.videowall.smp.media;

import dagger.internal.Factory;

public final class LoggingUserInteractionStatisticsProvider_Factory implements Factory<LoggingUserInteractionStatisticsProvider> {
  /**
   * Class initialisation builds the shared factory once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final LoggingUserInteractionStatisticsProvider_Factory INSTANCE = new LoggingUserInteractionStatisticsProvider_Factory();
  }

  @Override
  public LoggingUserInteractionStatisticsProvider get() {
    // A new provider object is made on every call.
    return newInstance();
  }

  public static LoggingUserInteractionStatisticsProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoggingUserInteractionStatisticsProvider newInstance() {
    return new LoggingUserInteractionStatisticsProvider();
  }
}
