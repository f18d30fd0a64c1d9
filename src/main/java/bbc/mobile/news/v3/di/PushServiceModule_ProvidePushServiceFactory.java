/*
 * Supplies a PushService by pulling a Context, a channel provider, a credentials provider and a
 * configuration store from their providers and handing them to PushServiceModule.INSTANCE. create
 * only stores the four providers, and nothing is resolved until get runs. Each get asks every
 * provider again and delegates to the static providePushService. Whether the result is shared
 * therefore depends on the providers and the module, not on this class. A null from the module
 * becomes a NullPointerException with a fixed message.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.news.push.PushProvider;
import uk.co.quarator.news.push.PushService;

public final class PushServiceModule_ProvidePushServiceFactory implements Factory<PushService> {
  private final Provider<Context> context;

  private final Provider<PushService.ChannelProvider> channelProvider;

  private final Provider<PushProvider.CredentialsProvider> credentialsProvider;

  private final Provider<PushService.ConfigurationStore> configurationStore;

  public PushServiceModule_ProvidePushServiceFactory(Provider<Context> context,
      Provider<PushService.ChannelProvider> channelProvider,
      Provider<PushProvider.CredentialsProvider> credentialsProvider,
      Provider<PushService.ConfigurationStore> configurationStore) {
    this.context = context;
    this.channelProvider = channelProvider;
    this.credentialsProvider = credentialsProvider;
    this.configurationStore = configurationStore;
  }

  public static PushServiceModule_ProvidePushServiceFactory create(
      Provider<Context> context, Provider<PushService.ChannelProvider> channelProvider,
      Provider<PushProvider.CredentialsProvider> credentialsProvider,
      Provider<PushService.ConfigurationStore> configurationStore) {
    return new PushServiceModule_ProvidePushServiceFactory(
        context, channelProvider, credentialsProvider, configurationStore);
  }

  /**
   * Static, so a caller that already holds the four values can build a PushService without a
   * factory instance. The module's singleton does the work, and checkNotNull throws rather than
   * let null reach an injection site.
   */
  public static PushService providePushService(
      Context context,
      PushService.ChannelProvider channelProvider,
      PushProvider.CredentialsProvider credentialsProvider,
      PushService.ConfigurationStore configurationStore) {
    return Preconditions.checkNotNull(
        PushServiceModule.INSTANCE.providePushService(
            context, channelProvider, credentialsProvider, configurationStore),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public PushService get() {
    // Resolves the providers in parameter order on every call, so an unscoped provider hands over
    // a fresh dependency each time.
    return providePushService(
        context.get(), channelProvider.get(), credentialsProvider.get(), configurationStore.get());
  }
}
