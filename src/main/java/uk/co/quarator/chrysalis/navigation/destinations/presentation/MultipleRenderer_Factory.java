/*
 * Supplies MultipleRenderer destinations through dagger's Factory interface; create always returns
 * the one factory held in a holder class, and each get builds a separate MultipleRenderer.
 */
package uk.co.quarator.chrysalis.navigation.destinations.presentation;

import dagger.internal.Factory;

public final class MultipleRenderer_Factory implements Factory<MultipleRenderer> {
  @Override
  public MultipleRenderer get() {
    return newInstance();
  }

  public static MultipleRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultipleRenderer newInstance() {
    return new MultipleRenderer();
  }

  private static final class InstanceHolder {
    private static final MultipleRenderer_Factory INSTANCE = new MultipleRenderer_Factory();
  }
}
