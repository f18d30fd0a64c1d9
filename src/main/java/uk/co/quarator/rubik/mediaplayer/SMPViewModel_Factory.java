/*
 * Supplies SMPViewModel instances to Dagger's graph. The factory holds one Provider per
 * constructor argument, and get() asks all four for a value in constructor order. It passes them
 * to newInstance, which calls the constructor directly and can also be used outside the graph.
 * Every get() builds a new view model; nothing is cached.
 */
package uk.co.quarator.rubik.mediaplayer;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.medianotification.MediaNotification;
import uk.co.quarator.smpan.SMP;

public final class SMPViewModel_Factory implements Factory<SMPViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SMP> smpProvider;

  /**
   * Supplies the MediaNotification that the view model receives as notificationMetadataController.
   */
  private final Provider<MediaNotification> notificationMetadataControllerProvider;

  private final Provider<MediaPlayerOption> mediaPlayerOptionProvider;

  public SMPViewModel_Factory(Provider<Context> contextProvider, Provider<SMP> smpProvider,
      Provider<MediaNotification> notificationMetadataControllerProvider,
      Provider<MediaPlayerOption> mediaPlayerOptionProvider) {
    this.contextProvider = contextProvider;
    this.smpProvider = smpProvider;
    this.notificationMetadataControllerProvider = notificationMetadataControllerProvider;
    this.mediaPlayerOptionProvider = mediaPlayerOptionProvider;
  }

  @Override
  public SMPViewModel get() {
    // When bound through MediaPlayerModule's @Singleton providesSMP, the SMP supplied here is the
    // same for every view model.
    return newInstance(contextProvider.get(), smpProvider.get(), notificationMetadataControllerProvider.get(), mediaPlayerOptionProvider.get());
  }

  public static SMPViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SMP> smpProvider, Provider<MediaNotification> notificationMetadataControllerProvider,
      Provider<MediaPlayerOption> mediaPlayerOptionProvider) {
    return new SMPViewModel_Factory(contextProvider, smpProvider, notificationMetadataControllerProvider, mediaPlayerOptionProvider);
  }

  public static SMPViewModel newInstance(Context context, SMP smp,
      MediaNotification notificationMetadataController, MediaPlayerOption mediaPlayerOption) {
    return new SMPViewModel(context, smp, notificationMetadataController, mediaPlayerOption);
  }
}
