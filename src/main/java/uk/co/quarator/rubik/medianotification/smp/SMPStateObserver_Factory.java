/*
 * Dagger factory for SMPStateObserver. Each get() takes a controller from its provider and builds
 * a new observer through newInstance, so each instance has its own shown flag and stored style.
 */
package uk.co.quarator.rubik.medianotification.smp;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.rubik.medianotification.service.MediaNotificationServiceController;

public final class SMPStateObserver_Factory implements Factory<SMPStateObserver> {
  private final Provider<MediaNotificationServiceController> controllerProvider;

  public SMPStateObserver_Factory(Provider<MediaNotificationServiceController> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  @Override
  public SMPStateObserver get() {
    return newInstance(controllerProvider.get());
  }

  public static SMPStateObserver_Factory create(Provider<MediaNotificationServiceController> controllerProvider) {
    return new SMPStateObserver_Factory(controllerProvider);
  }

  /**
   * Can be called directly with a ready controller, outside Dagger.
   */
  public static SMPStateObserver newInstance(MediaNotificationServiceController controller) {
    return new SMPStateObserver(controller);
  }
}
