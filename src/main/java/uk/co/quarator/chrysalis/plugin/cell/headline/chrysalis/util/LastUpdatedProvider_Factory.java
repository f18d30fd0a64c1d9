/*
 * Dagger factory that builds a new LastUpdatedProvider from a Context. get takes the Context from
 * the injected provider, while newInstance takes one directly, and create wraps a Context provider
 * in a new factory.
 */
package uk.co.quarator.chrysalis.plugin.cell.headline.chrysalis.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastUpdatedProvider_Factory implements Factory<LastUpdatedProvider> {
  public final Provider<Context> contextProvider;

  public LastUpdatedProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LastUpdatedProvider get() {
    // The Context is fetched and a new LastUpdatedProvider built on every call, so this factory
    // caches nothing.
    return newInstance(contextProvider.get());
  }

  public static LastUpdatedProvider_Factory create(Provider<Context> contextProvider) {
    return new LastUpdatedProvider_Factory(contextProvider);
  }

  public static LastUpdatedProvider newInstance(Context context) {
    return new LastUpdatedProvider(context);
  }
}
