/*
 * Supplies new VideoWallModelMapper objects, which take no dependencies, through a single shared
 * factory.
 */
package uk.co.quarator.rubik.videowall.model;

import dagger.internal.Factory;

public final class VideoWallModelMapper_Factory implements Factory<VideoWallModelMapper> {
  /**
   * The static field is initialised the first time create reads it, not when this class loads.
   */
  private static final class InstanceHolder {
    private static final VideoWallModelMapper_Factory INSTANCE = new VideoWallModelMapper_Factory();
  }

  @Override
  public VideoWallModelMapper get() {
    return newInstance();
  }

  public static VideoWallModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoWallModelMapper newInstance() {
    return new VideoWallModelMapper();
  }
}
