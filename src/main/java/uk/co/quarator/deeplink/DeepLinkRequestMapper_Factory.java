/*
 * Supplies DeepLinkRequestMapper objects for dependency injection. One shared factory is created
 * lazily by the nested holder class, and every get call builds a new mapper rather than reusing
 * one.
 */
package uk.co.quarator.deeplink;

import dagger.internal.Factory;

public final class DeepLinkRequestMapper_Factory implements Factory<DeepLinkRequestMapper> {
  @Override
  public DeepLinkRequestMapper get() {
    return newInstance();
  }

  public static DeepLinkRequestMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkRequestMapper newInstance() {
    return new DeepLinkRequestMapper();
  }

  private static final class InstanceHolder {
    private static final DeepLinkRequestMapper_Factory INSTANCE = new DeepLinkRequestMapper_Factory();
  }
}
