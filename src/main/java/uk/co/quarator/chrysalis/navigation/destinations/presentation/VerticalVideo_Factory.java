/*
 * Supplies VerticalVideo destinations through dagger's Factory interface; create always returns
 * the same factory from its holder class, and each get constructs a new VerticalVideo.
 */
package uk.co.quarator.chrysalis.navigation.destinations.presentation;

import dagger.internal.Factory;

public final class VerticalVideo_Factory implements Factory<VerticalVideo> {
  @Override
  public VerticalVideo get() {
    return newInstance();
  }

  public static VerticalVideo_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerticalVideo newInstance() {
    return new VerticalVideo();
  }

  private static final class InstanceHolder {
    private static final VerticalVideo_Factory INSTANCE = new VerticalVideo_Factory();
  }
}
