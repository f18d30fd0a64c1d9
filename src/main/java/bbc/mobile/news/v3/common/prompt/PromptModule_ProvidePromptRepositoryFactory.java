/*
 * Dagger factory for PromptRepository. It holds providers for the context, follow manager, push
 * service and feature set provider. get resolves all four and hands them to the static
 * providePromptRepository, which calls PromptModule.providePromptRepository and throws if that
 * returns null.
 */
package bbc.mobile.news.v3.common.prompt;

import android.content.Context;

import bbc.mobile.news.v3.common.managers.FollowManager;
import bbc.mobile.news.v3.common.provider.FeatureSetProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.news.push.PushService;

public final class PromptModule_ProvidePromptRepositoryFactory implements Factory<PromptRepository> {
  /**
   * Providers are stored unresolved, so no dependency is obtained until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FollowManager> followManagerProvider;

  private final Provider<PushService> pushServiceProvider;

  private final Provider<FeatureSetProvider> featureSetProviderProvider;

  public PromptModule_ProvidePromptRepositoryFactory(
      Provider<Context> contextProvider,
      Provider<FollowManager> followManagerProvider,
      Provider<PushService> pushServiceProvider,
      Provider<FeatureSetProvider> featureSetProviderProvider) {
    this.contextProvider = contextProvider;
    this.followManagerProvider = followManagerProvider;
    this.pushServiceProvider = pushServiceProvider;
    this.featureSetProviderProvider = featureSetProviderProvider;
  }

  @Override
  public PromptRepository get() {
    // The four providers are resolved on every call, in the same order as the module method's
    // parameters: context, follow manager, push service, feature set provider.
    return providePromptRepository(
        contextProvider.get(),
        followManagerProvider.get(),
        pushServiceProvider.get(),
        featureSetProviderProvider.get());
  }

  /**
   * Static alternative to the constructor that adds no logic; it takes the providers in the same
   * order.
   */
  public static PromptModule_ProvidePromptRepositoryFactory create(
      Provider<Context> contextProvider,
      Provider<FollowManager> followManagerProvider,
      Provider<PushService> pushServiceProvider,
      Provider<FeatureSetProvider> featureSetProviderProvider) {
    return new PromptModule_ProvidePromptRepositoryFactory(
        contextProvider, followManagerProvider, pushServiceProvider, featureSetProviderProvider);
  }

  public static PromptRepository providePromptRepository(
      Context context,
      FollowManager followManager,
      PushService pushService,
      FeatureSetProvider featureSetProvider) {
    // A null from the module method is turned into a NullPointerException carrying this message,
    // so it never reaches an injection site.
    return Preconditions.checkNotNull(
        PromptModule.providePromptRepository(context, followManager, pushService, featureSetProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
