/*
 * Builds an EchoCreator from an Android Context and a Producer: get() resolves both providers and
 * passes them to the module's provideEchoCreator. checkNotNull throws if that returns null.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.echo.enumerations.Producer;
import uk.co.quarator.news.echo.EchoCreator;

public final class EchoModule_ProvideEchoCreatorFactory implements Factory<EchoCreator> {
  private final Provider<Context> contextProvider;

  /**
   * Only the returned EchoCreator is null-checked; a null Producer from this provider is passed on
   * unchanged.
   */
  private final Provider<Producer> producerProvider;

  public EchoModule_ProvideEchoCreatorFactory(Provider<Context> contextProvider,
      Provider<Producer> producerProvider) {
    this.contextProvider = contextProvider;
    this.producerProvider = producerProvider;
  }

  public static EchoModule_ProvideEchoCreatorFactory create(Provider<Context> contextProvider,
      Provider<Producer> producerProvider) {
    return new EchoModule_ProvideEchoCreatorFactory(contextProvider, producerProvider);
  }

  public static EchoCreator provideEchoCreator(Context context, Producer producer) {
    return Preconditions.checkNotNull(EchoModule.INSTANCE.provideEchoCreator(context, producer), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EchoCreator get() {
    // Both providers are queried on every get(), so the context and producer are whatever their
    // bindings yield at that moment.
    return provideEchoCreator(contextProvider.get(), producerProvider.get());
  }
}
