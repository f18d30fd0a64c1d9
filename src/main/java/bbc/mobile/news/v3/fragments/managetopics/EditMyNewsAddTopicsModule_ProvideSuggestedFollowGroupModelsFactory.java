/*
 * Dagger factory that builds a SuggestedFollowGroupModels on every get() call. It pulls a Context,
 * a DefaultContentProvider and a MetricsManager from the providers it was given and passes them to
 * the module's static method. It keeps no built instance, so any caching or scoping happens in the
 * providers. The static helper wraps the module call in a null check, so a null result throws
 * instead of reaching the injection site.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import android.content.Context;

import bbc.mobile.news.v3.common.provider.DefaultContentProvider;
import bbc.mobile.news.v3.fragments.managetopics.sources.SuggestedFollowGroupModels;
import bbc.mobile.news.v3.managers.MetricsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditMyNewsAddTopicsModule_ProvideSuggestedFollowGroupModelsFactory implements Factory<SuggestedFollowGroupModels> {
  private final Provider<Context> contextProvider;

  private final Provider<DefaultContentProvider> contentProvider;

  private final Provider<MetricsManager> metricsManagerProvider;

  public EditMyNewsAddTopicsModule_ProvideSuggestedFollowGroupModelsFactory(
      Provider<Context> contextProvider, Provider<DefaultContentProvider> contentProvider,
      Provider<MetricsManager> metricsManagerProvider) {
    this.contextProvider = contextProvider;
    this.contentProvider = contentProvider;
    this.metricsManagerProvider = metricsManagerProvider;
  }

  @Override
  public SuggestedFollowGroupModels get() {
    // Providers are read in parameter order on every call; a fresh object comes back unless a
    // provider hands out shared instances.
    return provideSuggestedFollowGroupModels(
        contextProvider.get(), contentProvider.get(), metricsManagerProvider.get());
  }

  public static EditMyNewsAddTopicsModule_ProvideSuggestedFollowGroupModelsFactory create(
      Provider<Context> contextProvider, Provider<DefaultContentProvider> contentProvider,
      Provider<MetricsManager> metricsManagerProvider) {
    return new EditMyNewsAddTopicsModule_ProvideSuggestedFollowGroupModelsFactory(
        contextProvider, contentProvider, metricsManagerProvider);
  }

  /**
   * Static, so a caller that already holds the three arguments can build the object without
   * creating a factory; a null from the module fails here with the given message.
   */
  public static SuggestedFollowGroupModels provideSuggestedFollowGroupModels(Context context,
      DefaultContentProvider contentProvider, MetricsManager metricsManager) {
    return Preconditions.checkNotNull(
        EditMyNewsAddTopicsModule.provideSuggestedFollowGroupModels(context, contentProvider, metricsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
