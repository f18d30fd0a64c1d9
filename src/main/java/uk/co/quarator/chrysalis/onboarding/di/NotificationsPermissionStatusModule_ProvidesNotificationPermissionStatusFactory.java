/*
 * Supplies NotificationsPermissionStatus by calling the module's provides method with a Context
 * taken from a provider. get fetches the context on each call and delegates to the static
 * providesNotificationPermissionStatus. That method passes the result through
 * checkNotNullFromProvides, so a null from the module throws instead of being injected.
 */
package uk.co.quarator.chrysalis.onboarding.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.onboarding.notifications.NotificationsPermissionStatus;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsPermissionStatusModule_ProvidesNotificationPermissionStatusFactory implements Factory<NotificationsPermissionStatus> {
  /**
   * The module instance is kept and reused for every call; only the context is fetched again.
   */
  private final NotificationsPermissionStatusModule module;

  private final Provider<Context> contextProvider;

  public NotificationsPermissionStatusModule_ProvidesNotificationPermissionStatusFactory(
      NotificationsPermissionStatusModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationsPermissionStatus get() {
    return providesNotificationPermissionStatus(module, contextProvider.get());
  }

  public static NotificationsPermissionStatusModule_ProvidesNotificationPermissionStatusFactory create(
      NotificationsPermissionStatusModule module, Provider<Context> contextProvider) {
    return new NotificationsPermissionStatusModule_ProvidesNotificationPermissionStatusFactory(module, contextProvider);
  }

  public static NotificationsPermissionStatus providesNotificationPermissionStatus(
      NotificationsPermissionStatusModule instance, Context context) {
    // Each call creates a new status object that holds the context it was given.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationPermissionStatus(context));
  }
}
