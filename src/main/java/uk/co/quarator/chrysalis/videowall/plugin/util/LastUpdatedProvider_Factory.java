/*
 * Builds a LastUpdatedProvider by taking a Context from the injected provider and passing it to
 * the constructor. Nothing is cached here, so every get() call looks up the Context again and
 * creates a new instance.
 */
package uk.co.quarator.chrysalis.videowall.plugin.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LastUpdatedProvider_Factory implements Factory<LastUpdatedProvider> {
  private final Provider<Context> contextProvider;

  public LastUpdatedProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LastUpdatedProvider get() {
    return newInstance(contextProvider.get());
  }

  public static LastUpdatedProvider_Factory create(Provider<Context> contextProvider) {
    return new LastUpdatedProvider_Factory(contextProvider);
  }

  public static LastUpdatedProvider newInstance(Context context) {
    return new LastUpdatedProvider(context);
  }
}
