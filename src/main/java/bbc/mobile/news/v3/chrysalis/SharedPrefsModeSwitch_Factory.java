/*
 * Dagger factory that builds a new SharedPrefsModeSwitch on every get() call, taking the Context
 * from the injected provider at that moment rather than when the factory is built.
 */
package bbc.mobile.news.v3.chrysalis;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsModeSwitch_Factory implements Factory<SharedPrefsModeSwitch> {
  private final Provider<Context> contextProvider;

  public SharedPrefsModeSwitch_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static SharedPrefsModeSwitch_Factory create(Provider<Context> contextProvider) {
    return new SharedPrefsModeSwitch_Factory(contextProvider);
  }

  public static SharedPrefsModeSwitch newInstance(Context context) {
    return new SharedPrefsModeSwitch(context);
  }

  @Override
  public SharedPrefsModeSwitch get() {
    // The Context is resolved here, so the provider is consulted only when an instance is
    // requested.
    return newInstance(contextProvider.get());
  }
}
