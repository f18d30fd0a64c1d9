/*
 * Creates a new VideoWallSMPViewModel on every get call. Each time it resolves an SMPFactory from
 * its provider, so the view model receives whatever instance that provider hands out, whether
 * shared or new.
 */
package uk.co.quarator.rubik.videowall.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.videowall.smp.media.SMPFactory;

public final class VideoWallSMPViewModel_Factory implements Factory<VideoWallSMPViewModel> {
  private final Provider<SMPFactory> smpFactoryProvider;

  public VideoWallSMPViewModel_Factory(Provider<SMPFactory> smpFactoryProvider) {
    this.smpFactoryProvider = smpFactoryProvider;
  }

  @Override
  public VideoWallSMPViewModel get() {
    return newInstance(smpFactoryProvider.get());
  }

  public static VideoWallSMPViewModel_Factory create(Provider<SMPFactory> smpFactoryProvider) {
    return new VideoWallSMPViewModel_Factory(smpFactoryProvider);
  }

  /**
   * Direct construction path for callers that already hold an SMPFactory.
   */
  public static VideoWallSMPViewModel newInstance(SMPFactory smpFactory) {
    return new VideoWallSMPViewModel(smpFactory);
  }
}
