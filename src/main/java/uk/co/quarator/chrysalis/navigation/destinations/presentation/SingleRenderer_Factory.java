/*
 * Supplies SingleRenderer destinations: create returns one shared factory from a holder class, so
 * map entries built from it share that factory, yet each get builds a new SingleRenderer.
 */
package uk.co.quarator.chrysalis.navigation.destinations.presentation;

import dagger.internal.Factory;

public final class SingleRenderer_Factory implements Factory<SingleRenderer> {
  @Override
  public SingleRenderer get() {
    return newInstance();
  }

  public static SingleRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SingleRenderer newInstance() {
    return new SingleRenderer();
  }

  private static final class InstanceHolder {
    private static final SingleRenderer_Factory INSTANCE = new SingleRenderer_Factory();
  }
}
