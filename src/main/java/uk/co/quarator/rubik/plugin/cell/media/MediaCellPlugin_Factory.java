/*
 * Supplies MediaCellPlugin objects from two stored providers, one for an ImageTransformer and one
 * for the SMP media player. Each get() resolves both and forwards them to newInstance, which calls
 * the plugin's constructor, and create builds the factory around the providers.
 */
package uk.co.quarator.rubik.plugin.cell.media;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.mediaplayer.SMPMediaPlayer;
import uk.co.quarator.rubik.plugin.util.ImageTransformer;

public final class MediaCellPlugin_Factory implements Factory<MediaCellPlugin> {
  public final Provider<ImageTransformer> imageTransformerProvider;

  public final Provider<SMPMediaPlayer> smpMediaPlayerProvider;

  public MediaCellPlugin_Factory(Provider<ImageTransformer> imageTransformerProvider,
      Provider<SMPMediaPlayer> smpMediaPlayerProvider) {
    this.imageTransformerProvider = imageTransformerProvider;
    this.smpMediaPlayerProvider = smpMediaPlayerProvider;
  }

  @Override
  public MediaCellPlugin get() {
    // Whether plugins share one player depends on what the player provider returns, since this
    // factory asks it anew on each call.
    return newInstance(imageTransformerProvider.get(), smpMediaPlayerProvider.get());
  }

  public static MediaCellPlugin_Factory create(
      Provider<ImageTransformer> imageTransformerProvider,
      Provider<SMPMediaPlayer> smpMediaPlayerProvider) {
    return new MediaCellPlugin_Factory(imageTransformerProvider, smpMediaPlayerProvider);
  }

  /**
   * Direct path for callers that already hold a transformer and a player.
   */
  public static MediaCellPlugin newInstance(ImageTransformer imageTransformer,
      SMPMediaPlayer smpMediaPlayer) {
    return new MediaCellPlugin(imageTransformer, smpMediaPlayer);
  }
}
