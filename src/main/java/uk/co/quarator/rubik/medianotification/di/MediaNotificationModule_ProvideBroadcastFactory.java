/*
 * Dagger factory for the broadcast interface. Each get() takes a Context from its provider and
 * passes it to the static provideBroadcast, which asks the module, and through it
 * NotificationSystemImpl, for a broadcast interface.
 */
package uk.co.quarator.rubik.medianotification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.content.Context;
import uk.co.quarator.smpan.audio.notification.androidNotificationSystem.NotificationSystemImpl;

public final class MediaNotificationModule_ProvideBroadcastFactory implements Factory<NotificationSystemImpl.BroadcastInterface> {
  private final Provider<Context> contextProvider;

  public MediaNotificationModule_ProvideBroadcastFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationSystemImpl.BroadcastInterface get() {
    return provideBroadcast(contextProvider.get());
  }

  public static MediaNotificationModule_ProvideBroadcastFactory create(Provider<Context> contextProvider) {
    return new MediaNotificationModule_ProvideBroadcastFactory(contextProvider);
  }

  public static NotificationSystemImpl.BroadcastInterface provideBroadcast(Context context) {
    // A null result from NotificationSystemImpl fails here with this message instead of being
    // handed to whatever injects the interface.
    return Preconditions.checkNotNull(MediaNotificationModule.provideBroadcast(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
