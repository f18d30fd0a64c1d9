/*
 * Dagger factory for MediaNotificationServiceLauncher. It keeps a Context provider, and each get()
 * reads a Context from it and builds a new launcher through newInstance.
 */
package uk.co.quarator.rubik.medianotification.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

public final class MediaNotificationServiceLauncher_Factory implements Factory<MediaNotificationServiceLauncher> {
  private final Provider<Context> contextProvider;

  public MediaNotificationServiceLauncher_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MediaNotificationServiceLauncher get() {
    // No caching, so each call gives a separate launcher.
    return newInstance(contextProvider.get());
  }

  public static MediaNotificationServiceLauncher_Factory create(Provider<Context> contextProvider) {
    return new MediaNotificationServiceLauncher_Factory(contextProvider);
  }

  public static MediaNotificationServiceLauncher newInstance(Context context) {
    return new MediaNotificationServiceLauncher(context);
  }
}
