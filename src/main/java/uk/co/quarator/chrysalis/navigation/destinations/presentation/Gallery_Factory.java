/*
 * Supplies Gallery destinations: create returns the single factory kept in its holder class, and
 * each get or newInstance call constructs a new Gallery.
 */
package uk.co.quarator.chrysalis.navigation.destinations.presentation;

import dagger.internal.Factory;

public final class Gallery_Factory implements Factory<Gallery> {
  @Override
  public Gallery get() {
    return newInstance();
  }

  public static Gallery_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gallery newInstance() {
    return new Gallery();
  }

  private static final class InstanceHolder {
    private static final Gallery_Factory INSTANCE = new Gallery_Factory();
  }
}
