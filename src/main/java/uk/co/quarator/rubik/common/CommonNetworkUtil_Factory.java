/*
 * Dagger factory that builds a new CommonNetworkUtil from the Context its provider gives, on each
 * get() call. newInstance constructs one directly from a Context.
 */
package uk.co.quarator.rubik.common;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonNetworkUtil_Factory implements Factory<CommonNetworkUtil> {
  private final Provider<Context> appContextProvider;

  public CommonNetworkUtil_Factory(Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CommonNetworkUtil get() {
    return newInstance(appContextProvider.get());
  }

  public static CommonNetworkUtil_Factory create(Provider<Context> appContextProvider) {
    return new CommonNetworkUtil_Factory(appContextProvider);
  }

  public static CommonNetworkUtil newInstance(Context appContext) {
    return new CommonNetworkUtil(appContext);
  }
}
