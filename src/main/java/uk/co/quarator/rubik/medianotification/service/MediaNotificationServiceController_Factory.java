/*
 * Dagger factory for MediaNotificationServiceController. The constructor and create only keep
 * providers of the launcher, the broadcast interface and the broadcast observer. Each get() asks
 * all three in that order and builds a new controller through newInstance.
 */
package uk.co.quarator.rubik.medianotification.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.NotificationSystemImpl;

public final class MediaNotificationServiceController_Factory implements Factory<MediaNotificationServiceController> {
  private final Provider<MediaNotificationServiceLauncher> launcherProvider;

  /**
   * Source of the broadcast interface whose pending intents become the play, pause and stop
   * actions.
   */
  private final Provider<NotificationSystemImpl.BroadcastInterface> broadcastProvider;

  /**
   * Provides the observer that the controller registers with the broadcast interface on show and
   * unregisters on clear.
   */
  private final Provider<NotificationSystemImpl.BroadcastInterface.BroadcastObserver> broadcastObserverProvider;

  public MediaNotificationServiceController_Factory(Provider<MediaNotificationServiceLauncher> launcherProvider, Provider<NotificationSystemImpl.BroadcastInterface> broadcastProvider, Provider<NotificationSystemImpl.BroadcastInterface.BroadcastObserver> broadcastObserverProvider) {
    this.launcherProvider = launcherProvider;
    this.broadcastProvider = broadcastProvider;
    this.broadcastObserverProvider = broadcastObserverProvider;
  }

  @Override
  public MediaNotificationServiceController get() {
    // A fresh controller on each call; any sharing of the launcher or broadcast objects comes from
    // the providers, not from this class.
    return newInstance(launcherProvider.get(), broadcastProvider.get(), broadcastObserverProvider.get());
  }

  public static MediaNotificationServiceController_Factory create(Provider<MediaNotificationServiceLauncher> launcherProvider, Provider<NotificationSystemImpl.BroadcastInterface> broadcastProvider, Provider<NotificationSystemImpl.BroadcastInterface.BroadcastObserver> broadcastObserverProvider) {
    return new MediaNotificationServiceController_Factory(launcherProvider, broadcastProvider, broadcastObserverProvider);
  }

  /**
   * The arguments follow the order of the Kotlin constructor: launcher, broadcast, observer.
   */
  public static MediaNotificationServiceController newInstance(MediaNotificationServiceLauncher launcher, NotificationSystemImpl.BroadcastInterface broadcast, NotificationSystemImpl.BroadcastInterface.BroadcastObserver broadcastObserver) {
    return new MediaNotificationServiceController(launcher, broadcast, broadcastObserver);
  }
}
