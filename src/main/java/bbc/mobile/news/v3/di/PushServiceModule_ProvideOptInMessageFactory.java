/*
 * Supplies an OptInMessage by passing a Context and a Callback, each resolved from its provider
 * when get runs, to the singleton PushServiceModule.INSTANCE. No module object is stored, so the
 * static provideOptInMessage works with no factory at all.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.news.pushui.optin.Callback;
import uk.co.quarator.news.pushui.optin.OptInMessage;

public final class PushServiceModule_ProvideOptInMessageFactory implements Factory<OptInMessage> {
  private final Provider<Context> contextProvider;

  private final Provider<Callback> callbackProvider;

  public PushServiceModule_ProvideOptInMessageFactory(Provider<Context> contextProvider,
      Provider<Callback> callbackProvider) {
    this.contextProvider = contextProvider;
    this.callbackProvider = callbackProvider;
  }

  public static PushServiceModule_ProvideOptInMessageFactory create(
      Provider<Context> contextProvider, Provider<Callback> callbackProvider) {
    return new PushServiceModule_ProvideOptInMessageFactory(contextProvider, callbackProvider);
  }

  public static OptInMessage provideOptInMessage(Context context, Callback callback) {
    // A null message from the module fails here with a NullPointerException carrying this text,
    // rather than reaching the graph.
    return Preconditions.checkNotNull(PushServiceModule.INSTANCE.provideOptInMessage(context, callback), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OptInMessage get() {
    return provideOptInMessage(contextProvider.get(), callbackProvider.get());
  }
}
