/*
 * Supplies the policy deserialiser on request. get() resolves a Gson from its provider and
 * delegates to PolicyFetcherModule.provideExtractor, which attaches the policy validator. create()
 * builds the factory from the Gson provider. The static provideExtractor rejects a null result
 * with an exception instead of returning it.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.model.app.PolicyModel;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;

public final class PolicyFetcherModule_ProvideExtractorFactory
    implements Factory<Repository.Deserialiser<PolicyModel>> {
  private final Provider<Gson> gsonProvider;

  public PolicyFetcherModule_ProvideExtractorFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Repository.Deserialiser<PolicyModel> get() {
    return provideExtractor(gsonProvider.get());
  }

  public static PolicyFetcherModule_ProvideExtractorFactory create(Provider<Gson> gsonProvider) {
    return new PolicyFetcherModule_ProvideExtractorFactory(gsonProvider);
  }

  public static Repository.Deserialiser<PolicyModel> provideExtractor(Gson gson) {
    return Preconditions.checkNotNull(
        PolicyFetcherModule.provideExtractor(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
