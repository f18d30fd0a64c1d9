/*
 * Dagger factory for VideoWallResponseMapper, which needs no dependencies. The factory itself is a
 * lazily created singleton, while each get call builds a new mapper.
 */
package bbc.mobile.news.videowallinteractor.model.mapper;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class VideoWallResponseMapper_Factory implements Factory<VideoWallResponseMapper> {

  /**
   * Holder idiom: INSTANCE is created on first use of create, and JVM class initialisation
   * guarantees that happens once.
   */
  private static final class InstanceHolder {
    private static final VideoWallResponseMapper_Factory INSTANCE = new VideoWallResponseMapper_Factory();
  }

  public static VideoWallResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VideoWallResponseMapper newInstance() {
    return new VideoWallResponseMapper();
  }

  @Override
  public VideoWallResponseMapper get() {
    return newInstance();
  }
}
