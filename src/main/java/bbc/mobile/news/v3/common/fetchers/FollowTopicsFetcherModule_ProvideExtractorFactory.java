/*
 * Dagger factory for the follow-topics deserialiser. get() takes a Gson from its provider and
 * passes it to the module's static method, so each call builds a new deserialiser.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.model.content.FollowingJsonModel;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;

public final class FollowTopicsFetcherModule_ProvideExtractorFactory implements Factory<Repository.Deserialiser<FollowingJsonModel>> {
  private final Provider<Gson> gsonProvider;

  public FollowTopicsFetcherModule_ProvideExtractorFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  public static FollowTopicsFetcherModule_ProvideExtractorFactory create(Provider<Gson> gsonProvider) {
    return new FollowTopicsFetcherModule_ProvideExtractorFactory(gsonProvider);
  }

  public static Repository.Deserialiser<FollowingJsonModel> provideExtractor(Gson gson) {
    // If the module method returns null, this throws a NullPointerException carrying this message
    // rather than letting null pass into the graph.
    return Preconditions.checkNotNull(FollowTopicsFetcherModule.provideExtractor(gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Repository.Deserialiser<FollowingJsonModel> get() {
    return provideExtractor(gsonProvider.get());
  }
}
