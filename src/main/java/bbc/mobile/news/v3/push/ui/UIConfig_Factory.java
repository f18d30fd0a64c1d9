/*
 * Dagger factory for UIConfig, combining the Context with the push library's
 * PushService.PendingIntentFactory. get() resolves both providers, Context first, and passes them
 * to newInstance, which builds a new UIConfig on every call.
 */
package bbc.mobile.news.v3.push.ui;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.quarator.news.push.PushService;

public final class UIConfig_Factory implements Factory<UIConfig> {
  private final Provider<Context> contextProvider;

  /**
   * Typed to the push library's PushService.PendingIntentFactory rather than to the app's own
   * PendingIntentFactory, so UIConfig receives whatever the component binds to that library type.
   */
  private final Provider<PushService.PendingIntentFactory> pendingIntentFactoryProvider;

  public UIConfig_Factory(Provider<Context> contextProvider,
      Provider<PushService.PendingIntentFactory> pendingIntentFactoryProvider) {
    this.contextProvider = contextProvider;
    this.pendingIntentFactoryProvider = pendingIntentFactoryProvider;
  }

  @Override
  public UIConfig get() {
    return newInstance(contextProvider.get(), pendingIntentFactoryProvider.get());
  }

  public static UIConfig_Factory create(Provider<Context> contextProvider,
      Provider<PushService.PendingIntentFactory> pendingIntentFactoryProvider) {
    return new UIConfig_Factory(contextProvider, pendingIntentFactoryProvider);
  }

  public static UIConfig newInstance(Context context,
      PushService.PendingIntentFactory pendingIntentFactory) {
    return new UIConfig(context, pendingIntentFactory);
  }
}
