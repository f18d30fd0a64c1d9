/*
 * Supplies the logging user-interaction statistics provider by delegating to the UseCaseModule
 * singleton's no-argument method. Because nothing is injected, one shared factory instance serves
 * every request. Each get() asks the module again, so whether callers share one provider object is
 * up to the module.
 */
package uk.co.quarator.chrysalis.verticalvideo.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.quarator.rubik.videowall.smp.media.LoggingUserInteractionStatisticsProvider;

public final class UseCaseModule_ProvideTimberUserInteractionStatisticsProviderFactory implements Factory<LoggingUserInteractionStatisticsProvider> {
  public static UseCaseModule_ProvideTimberUserInteractionStatisticsProviderFactory create(
  ) {
    return InstanceHolder.INSTANCE;
  }

  public static LoggingUserInteractionStatisticsProvider provideTimberUserInteractionStatisticsProvider(
      ) {
    // A null from the module throws a NullPointerException with this message instead of reaching
    // callers.
    return Preconditions.checkNotNull(UseCaseModule.INSTANCE.provideTimberUserInteractionStatisticsProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public LoggingUserInteractionStatisticsProvider get() {
    return provideTimberUserInteractionStatisticsProvider();
  }

  private static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is touched, which the JVM does once, on the first
     * create() call.
     */
    private static final UseCaseModule_ProvideTimberUserInteractionStatisticsProviderFactory INSTANCE = new UseCaseModule_ProvideTimberUserInteractionStatisticsProviderFactory();
  }
}
