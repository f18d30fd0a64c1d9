/*
 * Dagger factory for ChannelProvider. create() stores the Context provider, and each get()
 * resolves a Context and passes it to newInstance, which constructs a fresh ChannelProvider.
 */
package bbc.mobile.news.v3.push.channel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelProvider_Factory implements Factory<ChannelProvider> {
  private final Provider<Context> contextProvider;

  public ChannelProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChannelProvider get() {
    return newInstance(contextProvider.get());
  }

  public static ChannelProvider_Factory create(Provider<Context> contextProvider) {
    return new ChannelProvider_Factory(contextProvider);
  }

  /**
   * Can be called directly with a Context, bypassing the provider.
   */
  public static ChannelProvider newInstance(Context context) {
    return new ChannelProvider(context);
  }
}
