/*
 * Assembles a VideoWallPlayerBinder from a VideoWallPlayRequestCreator and an SMP, each fetched
 * from its provider when get() runs. Every get() returns a separate binder. Whether the creator or
 * SMP is shared is left to those providers.
 */
package uk.co.quarator.chrysalis.videowall.smp;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.smpan.SMP;

public final class VideoWallPlayerBinder_Factory implements Factory<VideoWallPlayerBinder> {
  private final Provider<VideoWallPlayRequestCreator> requestCreatorProvider;

  private final Provider<SMP> smpProvider;

  public VideoWallPlayerBinder_Factory(Provider<VideoWallPlayRequestCreator> requestCreatorProvider,
      Provider<SMP> smpProvider) {
    this.requestCreatorProvider = requestCreatorProvider;
    this.smpProvider = smpProvider;
  }

  @Override
  public VideoWallPlayerBinder get() {
    return newInstance(requestCreatorProvider.get(), smpProvider.get());
  }

  public static VideoWallPlayerBinder_Factory create(Provider<VideoWallPlayRequestCreator> requestCreatorProvider,
      Provider<SMP> smpProvider) {
    return new VideoWallPlayerBinder_Factory(requestCreatorProvider, smpProvider);
  }

  /**
   * Static entry point that skips the providers, for callers that already hold both dependencies.
   */
  public static VideoWallPlayerBinder newInstance(VideoWallPlayRequestCreator requestCreator, SMP smp) {
    return new VideoWallPlayerBinder(requestCreator, smp);
  }
}
