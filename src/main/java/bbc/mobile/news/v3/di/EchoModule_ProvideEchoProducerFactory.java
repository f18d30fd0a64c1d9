/*
 * Supplies the Producer from the module's provideEchoProducer with no null check, so get() may
 * return null; one stateless shared instance serves all calls.
 */
package bbc.mobile.news.v3.di;

import dagger.internal.Factory;

import org.jetbrains.annotations.Nullable;

import uk.co.quarator.echo.enumerations.Producer;

public final class EchoModule_ProvideEchoProducerFactory implements Factory<Producer> {
  public static EchoModule_ProvideEchoProducerFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Nullable
  public static Producer provideEchoProducer() {
    return EchoModule.INSTANCE.provideEchoProducer();
  }

  @Override
  @Nullable
  public Producer get() {
    return provideEchoProducer();
  }

  private static final class InstanceHolder {
    private static final EchoModule_ProvideEchoProducerFactory INSTANCE = new EchoModule_ProvideEchoProducerFactory();
  }
}
