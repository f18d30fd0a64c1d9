/*
 * Derives the VideoProgressDelegate binding from a VideoWallAdapter through
 * PlayerModule.INSTANCE.providesProgressDelegate. In DaggerVideowallComponent the adapter provider
 * is wrapped in DoubleCheck, so each delegate is made from the same adapter that the fragment
 * receives. The delegate itself is not cached, so each get calls the module again.
 */
package uk.co.quarator.chrysalis.videowall.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.videowall.plugin.view.VideoProgressDelegate;
import uk.co.quarator.chrysalis.videowall.ui.adapter.VideoWallAdapter;

public final class PlayerModule_ProvidesProgressDelegateFactory implements Factory<VideoProgressDelegate> {
  private final Provider<VideoWallAdapter> videoWallAdapterProvider;

  public PlayerModule_ProvidesProgressDelegateFactory(
      Provider<VideoWallAdapter> videoWallAdapterProvider) {
    this.videoWallAdapterProvider = videoWallAdapterProvider;
  }

  @Override
  public VideoProgressDelegate get() {
    return providesProgressDelegate(videoWallAdapterProvider.get());
  }

  public static PlayerModule_ProvidesProgressDelegateFactory create(
      Provider<VideoWallAdapter> videoWallAdapterProvider) {
    return new PlayerModule_ProvidesProgressDelegateFactory(videoWallAdapterProvider);
  }

  /**
   * A null result from the module method becomes a NullPointerException with the shown message.
   */
  public static VideoProgressDelegate providesProgressDelegate(VideoWallAdapter instance) {
    return Preconditions.checkNotNull(PlayerModule.INSTANCE.providesProgressDelegate(instance), "Cannot return null from a non-@Nullable @Provides method");
  }
}
