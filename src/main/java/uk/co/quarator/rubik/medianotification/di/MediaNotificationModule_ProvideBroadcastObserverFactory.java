/*
 * Dagger factory for the broadcast observer. Each get() takes a NotificationObserver from its
 * provider and wraps it in a BroadcastObserver through the module, with a null check before it is
 * returned.
 */
package uk.co.quarator.rubik.medianotification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.smpan.audio.notification.NotificationObserver;
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.NotificationSystemImpl;

public final class MediaNotificationModule_ProvideBroadcastObserverFactory implements Factory<NotificationSystemImpl.BroadcastInterface.BroadcastObserver> {
  private final Provider<NotificationObserver> interactionObserverProvider;

  public MediaNotificationModule_ProvideBroadcastObserverFactory(Provider<NotificationObserver> interactionObserverProvider) {
    this.interactionObserverProvider = interactionObserverProvider;
  }

  @Override
  public NotificationSystemImpl.BroadcastInterface.BroadcastObserver get() {
    // In the module, the NotificationObserver bound for this is the one that forwards play, pause
    // and stop to the player.
    return provideBroadcastObserver(interactionObserverProvider.get());
  }

  public static MediaNotificationModule_ProvideBroadcastObserverFactory create(Provider<NotificationObserver> interactionObserverProvider) {
    return new MediaNotificationModule_ProvideBroadcastObserverFactory(interactionObserverProvider);
  }

  public static NotificationSystemImpl.BroadcastInterface.BroadcastObserver provideBroadcastObserver(NotificationObserver interactionObserver) {
    // Throws with this message if the module returns null, as for any provides method not marked
    // nullable.
    return Preconditions.checkNotNull(MediaNotificationModule.provideBroadcastObserver(interactionObserver), "Cannot return null from a non-@Nullable @Provides method");
  }
}
