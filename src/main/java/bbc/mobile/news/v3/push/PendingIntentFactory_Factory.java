/*
 * Dagger factory that builds a PendingIntentFactory from an injected Context. On each call, get()
 * pulls the Context from its provider and passes it to newInstance, so every call yields a new
 * instance.
 */
package bbc.mobile.news.v3.push;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingIntentFactory_Factory implements Factory<PendingIntentFactory> {
  private final Provider<Context> contextProvider;

  public PendingIntentFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PendingIntentFactory get() {
    return newInstance(contextProvider.get());
  }

  public static PendingIntentFactory_Factory create(Provider<Context> contextProvider) {
    return new PendingIntentFactory_Factory(contextProvider);
  }

  public static PendingIntentFactory newInstance(Context context) {
    return new PendingIntentFactory(context);
  }
}
