/*
 * Supplies the VideoWallPlayer.Binder binding. Each get builds a VideoWallPlayerBinder from the
 * supplied provider and passes it through PlayerModule.INSTANCE.bindVideoWallBinder. Nothing is
 * cached here, so any scoping comes from the code that wraps this factory. A null returned by the
 * module method becomes a NullPointerException.
 */
package uk.co.quarator.chrysalis.videowall.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer;
import uk.co.quarator.chrysalis.videowall.smp.VideoWallPlayerBinder;

public final class PlayerModule_BindVideoWallBinderFactory implements Factory<VideoWallPlayer.Binder> {
  private final Provider<VideoWallPlayerBinder> videoWallPlayerBinderProvider;

  public PlayerModule_BindVideoWallBinderFactory(
      Provider<VideoWallPlayerBinder> videoWallPlayerBinderProvider) {
    this.videoWallPlayerBinderProvider = videoWallPlayerBinderProvider;
  }

  @Override
  public VideoWallPlayer.Binder get() {
    return bindVideoWallBinder(videoWallPlayerBinderProvider.get());
  }

  public static PlayerModule_BindVideoWallBinderFactory create(
      Provider<VideoWallPlayerBinder> videoWallPlayerBinderProvider) {
    return new PlayerModule_BindVideoWallBinderFactory(videoWallPlayerBinderProvider);
  }

  /**
   * Static, so the conversion can be called with a binder already in hand, without going through a
   * provider.
   */
  public static VideoWallPlayer.Binder bindVideoWallBinder(VideoWallPlayerBinder instance) {
    return Preconditions.checkNotNull(PlayerModule.INSTANCE.bindVideoWallBinder(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
