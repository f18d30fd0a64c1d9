/*
 * Dagger factory for the MediaNotification binding. Each get() takes a binder from its provider
 * and passes it to the static provideBinder, which calls the module and wraps the result in
 * checkNotNull.
 */
package uk.co.quarator.rubik.medianotification.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.rubik.medianotification.MediaNotification;
import uk.co.quarator.rubik.medianotification.MediaNotificationBinder;

public final class MediaNotificationModule_ProvideBinderFactory implements Factory<MediaNotification> {
  private final Provider<MediaNotificationBinder> binderProvider;

  public MediaNotificationModule_ProvideBinderFactory(Provider<MediaNotificationBinder> binderProvider) {
    this.binderProvider = binderProvider;
  }

  @Override
  public MediaNotification get() {
    return provideBinder(binderProvider.get());
  }

  public static MediaNotificationModule_ProvideBinderFactory create(Provider<MediaNotificationBinder> binderProvider) {
    return new MediaNotificationModule_ProvideBinderFactory(binderProvider);
  }

  public static MediaNotification provideBinder(MediaNotificationBinder binder) {
    // checkNotNull throws with this message if the module method returns null, because the binding
    // is not marked nullable.
    return Preconditions.checkNotNull(MediaNotificationModule.provideBinder(binder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
