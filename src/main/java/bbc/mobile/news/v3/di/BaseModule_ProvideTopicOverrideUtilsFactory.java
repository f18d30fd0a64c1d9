/*
 * Builds a TopicOverrideProvider from a ModelFetcher of FollowingJsonModel: get() pulls the
 * fetcher from its provider and passes it to BaseModule.provideTopicOverrideProvider, whose result
 * must not be null. The static method lets code that already holds a fetcher skip the provider
 * step.
 */
package bbc.mobile.news.v3.di;

import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.common.provider.TopicOverrideProvider;
import bbc.mobile.news.v3.model.content.FollowingJsonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseModule_ProvideTopicOverrideUtilsFactory implements Factory<TopicOverrideProvider> {
  /**
   * Read again on each get() call, so whether the same fetcher is reused depends on how this
   * provider is scoped.
   */
  private final Provider<ModelFetcher<FollowingJsonModel>> fetcherProvider;

  public BaseModule_ProvideTopicOverrideUtilsFactory(
      Provider<ModelFetcher<FollowingJsonModel>> fetcherProvider) {
    this.fetcherProvider = fetcherProvider;
  }

  public static BaseModule_ProvideTopicOverrideUtilsFactory create(
      Provider<ModelFetcher<FollowingJsonModel>> fetcherProvider) {
    return new BaseModule_ProvideTopicOverrideUtilsFactory(fetcherProvider);
  }

  public static TopicOverrideProvider provideTopicOverrideUtils(
      ModelFetcher<FollowingJsonModel> fetcher) {
    return Preconditions.checkNotNull(BaseModule.provideTopicOverrideProvider(fetcher), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TopicOverrideProvider get() {
    return provideTopicOverrideUtils(fetcherProvider.get());
  }
}
