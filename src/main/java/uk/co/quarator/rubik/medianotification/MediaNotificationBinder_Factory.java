/*
 * Dagger factory for MediaNotificationBinder. The constructor and create only keep the player and
 * observer providers, and each get() asks both for an instance and builds a new binder through
 * newInstance, which can also be called directly with ready objects.
 */
package uk.co.quarator.rubik.medianotification;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.medianotification.smp.SMPStateObserver;
import uk.co.quarator.smpan.SMP;

public final class MediaNotificationBinder_Factory implements Factory<MediaNotificationBinder> {
  private final Provider<SMP> smpProvider;

  private final Provider<SMPStateObserver> smpStateObserverProvider;

  public MediaNotificationBinder_Factory(Provider<SMP> smpProvider, Provider<SMPStateObserver> smpStateObserverProvider) {
    this.smpProvider = smpProvider;
    this.smpStateObserverProvider = smpStateObserverProvider;
  }

  @Override
  public MediaNotificationBinder get() {
    // This class adds no caching, so whether the binder shares its player and observer with others
    // depends on the providers passed in.
    return newInstance(smpProvider.get(), smpStateObserverProvider.get());
  }

  public static MediaNotificationBinder_Factory create(Provider<SMP> smpProvider, Provider<SMPStateObserver> smpStateObserverProvider) {
    return new MediaNotificationBinder_Factory(smpProvider, smpStateObserverProvider);
  }

  public static MediaNotificationBinder newInstance(SMP smp, SMPStateObserver smpStateObserver) {
    return new MediaNotificationBinder(smp, smpStateObserver);
  }
}
