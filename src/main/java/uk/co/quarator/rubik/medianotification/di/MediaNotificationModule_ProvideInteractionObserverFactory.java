/*
 * Dagger factory for the NotificationObserver binding. Each get() takes the player from its
 * provider and passes it to the static provideInteractionObserver, which returns the module's
 * forwarding observer after a null check.
 */
package uk.co.quarator.rubik.medianotification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.smpan.SMP;
import uk.co.quarator.smpan.audio.notification.NotificationObserver;

public final class MediaNotificationModule_ProvideInteractionObserverFactory implements Factory<NotificationObserver> {
  private final Provider<SMP> smpProvider;

  public MediaNotificationModule_ProvideInteractionObserverFactory(Provider<SMP> smpProvider) {
    this.smpProvider = smpProvider;
  }

  @Override
  public NotificationObserver get() {
    // Each call builds a new forwarding observer, bound to whatever player the provider returns at
    // that moment.
    return provideInteractionObserver(smpProvider.get());
  }

  public static MediaNotificationModule_ProvideInteractionObserverFactory create(Provider<SMP> smpProvider) {
    return new MediaNotificationModule_ProvideInteractionObserverFactory(smpProvider);
  }

  public static NotificationObserver provideInteractionObserver(SMP smp) {
    return Preconditions.checkNotNull(MediaNotificationModule.provideInteractionObserver(smp), "Cannot return null from a non-@Nullable @Provides method");
  }
}
