/*
 * Supplies the VideoWallPlayer binding by passing a VideoWallMediaPlayer through
 * PlayerModule.INSTANCE.bindVideoWallPlayer on every get. In DaggerVideowallComponent the input
 * provider is wrapped in DoubleCheck, so each call hands the module the same media player. A null
 * result from the module is turned into a NullPointerException.
 */
package uk.co.quarator.chrysalis.videowall.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer;
import uk.co.quarator.chrysalis.videowall.smp.VideoWallMediaPlayer;

public final class PlayerModule_BindVideoWallPlayerFactory implements Factory<VideoWallPlayer> {
  private final Provider<VideoWallMediaPlayer> videoWallMediaPlayerProvider;

  public PlayerModule_BindVideoWallPlayerFactory(
      Provider<VideoWallMediaPlayer> videoWallMediaPlayerProvider) {
    this.videoWallMediaPlayerProvider = videoWallMediaPlayerProvider;
  }

  @Override
  public VideoWallPlayer get() {
    return bindVideoWallPlayer(videoWallMediaPlayerProvider.get());
  }

  public static PlayerModule_BindVideoWallPlayerFactory create(
      Provider<VideoWallMediaPlayer> videoWallMediaPlayerProvider) {
    return new PlayerModule_BindVideoWallPlayerFactory(videoWallMediaPlayerProvider);
  }

  /**
   * Static form of the conversion, which get uses once the media player has been resolved.
   */
  public static VideoWallPlayer bindVideoWallPlayer(VideoWallMediaPlayer instance) {
    return Preconditions.checkNotNull(PlayerModule.INSTANCE.bindVideoWallPlayer(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
