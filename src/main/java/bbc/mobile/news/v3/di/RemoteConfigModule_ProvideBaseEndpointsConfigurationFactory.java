/*
 * Supplies a BaseEndpointsConfiguration by asking the held RemoteConfigModule to build one from a
 * Context. The Context provider is read on each get. A null from the module becomes a
 * NullPointerException before it can be injected.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import com.quarator.news.remoteconfiguration.endpoint.BaseEndpointsConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RemoteConfigModule_ProvideBaseEndpointsConfigurationFactory
    implements Factory<BaseEndpointsConfiguration> {
  private final RemoteConfigModule module;

  private final Provider<Context> context;

  public RemoteConfigModule_ProvideBaseEndpointsConfigurationFactory(
      RemoteConfigModule module, Provider<Context> context) {
    this.module = module;
    this.context = context;
  }

  public static RemoteConfigModule_ProvideBaseEndpointsConfigurationFactory create(
      RemoteConfigModule module, Provider<Context> context) {
    return new RemoteConfigModule_ProvideBaseEndpointsConfigurationFactory(module, context);
  }

  /**
   * Callers that already hold the module and a Context can use this without a factory instance.
   */
  public static BaseEndpointsConfiguration provideBaseEndpointsConfiguration(
      RemoteConfigModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideBaseEndpointsConfiguration(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BaseEndpointsConfiguration get() {
    return provideBaseEndpointsConfiguration(module, context.get());
  }
}
