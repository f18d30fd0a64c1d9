/*
 * Supplies Share objects for dagger: create returns one shared factory from a holder class, and
 * every get constructs a separate Share.
 */
package uk.co.quarator.chrysalis.navigation.destinations;

import dagger.internal.Factory;

public final class Share_Factory implements Factory<Share> {
  @Override
  public Share get() {
    return newInstance();
  }

  public static Share_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Share newInstance() {
    return new Share();
  }

  private static final class InstanceHolder {
    private static final Share_Factory INSTANCE = new Share_Factory();
  }
}
