/*
 * Supplies VideoWallMediaPlayer instances from two providers, one for an SMP and one for a
 * VideoWallPlayer.Binder. get() resolves both and hands them to newInstance(), which calls the
 * constructor.
 */
package uk.co.quarator.chrysalis.videowall.smp;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.videowall.plugin.view.VideoWallPlayer;
import uk.co.quarator.smpan.SMP;

public final class VideoWallMediaPlayer_Factory implements Factory<VideoWallMediaPlayer> {
  private final Provider<SMP> smpProvider;

  private final Provider<VideoWallPlayer.Binder> binderProvider;

  public VideoWallMediaPlayer_Factory(Provider<SMP> smpProvider,
      Provider<VideoWallPlayer.Binder> binderProvider) {
    this.smpProvider = smpProvider;
    this.binderProvider = binderProvider;
  }

  @Override
  public VideoWallMediaPlayer get() {
    // The SMP provider is queried before the binder provider because Java evaluates arguments left
    // to right. Each call builds a fresh player, even when the providers return shared objects.
    return newInstance(smpProvider.get(), binderProvider.get());
  }

  public static VideoWallMediaPlayer_Factory create(Provider<SMP> smpProvider,
      Provider<VideoWallPlayer.Binder> binderProvider) {
    return new VideoWallMediaPlayer_Factory(smpProvider, binderProvider);
  }

  public static VideoWallMediaPlayer newInstance(SMP smp, VideoWallPlayer.Binder binder) {
    return new VideoWallMediaPlayer(smp, binder);
  }
}
