/*
 * Dagger factory for TrevorFollowGroupModels with a single dependency, a ModelFetcher of
 * FollowingJsonModel. Each get() reads the provider and passes the fetcher to the module method.
 * The result is null-checked, so a null return fails immediately.
 */
package bbc.mobile.news.v3.fragments.managetopics;

import bbc.mobile.news.v3.common.fetchers.ModelFetcher;
import bbc.mobile.news.v3.fragments.managetopics.sources.TrevorFollowGroupModels;
import bbc.mobile.news.v3.model.content.FollowingJsonModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditMyNewsAddTopicsModule_ProvideTrevorFollowGroupModelsFactory implements Factory<TrevorFollowGroupModels> {
  private final Provider<ModelFetcher<FollowingJsonModel>> fetcherProvider;

  public EditMyNewsAddTopicsModule_ProvideTrevorFollowGroupModelsFactory(
      Provider<ModelFetcher<FollowingJsonModel>> fetcherProvider) {
    this.fetcherProvider = fetcherProvider;
  }

  @Override
  public TrevorFollowGroupModels get() {
    // A new object is built per call; nothing is cached in this factory.
    return provideTrevorFollowGroupModels(fetcherProvider.get());
  }

  public static EditMyNewsAddTopicsModule_ProvideTrevorFollowGroupModelsFactory create(
      Provider<ModelFetcher<FollowingJsonModel>> fetcherProvider) {
    return new EditMyNewsAddTopicsModule_ProvideTrevorFollowGroupModelsFactory(fetcherProvider);
  }

  public static TrevorFollowGroupModels provideTrevorFollowGroupModels(
      ModelFetcher<FollowingJsonModel> fetcher) {
    return Preconditions.checkNotNull(
        EditMyNewsAddTopicsModule.provideTrevorFollowGroupModels(fetcher), "Cannot return null from a non-@Nullable @Provides method");
  }
}
