/*
 * Dagger factory that supplies AirshipCredentialsFactory instances. Each one is constructed by
 * newInstance with the Context taken from the injected provider at the moment get() is called.
 */
package bbc.mobile.news.v3.push.airship;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirshipCredentialsFactory_Factory implements Factory<AirshipCredentialsFactory> {
  private final Provider<Context> contextProvider;

  public AirshipCredentialsFactory_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AirshipCredentialsFactory get() {
    return newInstance(contextProvider.get());
  }

  /**
   * Wraps the provider without resolving it; the Context is read later, inside get().
   */
  public static AirshipCredentialsFactory_Factory create(Provider<Context> contextProvider) {
    return new AirshipCredentialsFactory_Factory(contextProvider);
  }

  public static AirshipCredentialsFactory newInstance(Context context) {
    return new AirshipCredentialsFactory(context);
  }
}
