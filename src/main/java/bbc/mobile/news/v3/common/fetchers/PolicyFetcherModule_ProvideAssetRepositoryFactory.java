/*
 * Builds the asset-backed policy repository for the injector. get() takes an Android Context and a
 * PolicyModel deserialiser from their providers and passes them to
 * PolicyFetcherModule.provideAssetRepository. create() wraps the two providers in a new factory.
 * The static provideAssetRepository performs the construction from ready arguments.
 */
package bbc.mobile.news.v3.common.fetchers;

import android.content.Context;

import bbc.mobile.news.v3.model.app.PolicyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;

public final class PolicyFetcherModule_ProvideAssetRepositoryFactory
    implements Factory<Repository<String, NoOptions, PolicyModel>> {
  private final Provider<Context> contextProvider;

  private final Provider<Repository.Deserialiser<PolicyModel>> deserialiserProvider;

  public PolicyFetcherModule_ProvideAssetRepositoryFactory(
      Provider<Context> contextProvider,
      Provider<Repository.Deserialiser<PolicyModel>> deserialiserProvider) {
    this.contextProvider = contextProvider;
    this.deserialiserProvider = deserialiserProvider;
  }

  @Override
  public Repository<String, NoOptions, PolicyModel> get() {
    // Because the module method carries no scope, each get() builds a new repository. Any cached
    // asset response is therefore held per repository instance.
    return provideAssetRepository(contextProvider.get(), deserialiserProvider.get());
  }

  public static PolicyFetcherModule_ProvideAssetRepositoryFactory create(
      Provider<Context> contextProvider,
      Provider<Repository.Deserialiser<PolicyModel>> deserialiserProvider) {
    return new PolicyFetcherModule_ProvideAssetRepositoryFactory(contextProvider, deserialiserProvider);
  }

  public static Repository<String, NoOptions, PolicyModel> provideAssetRepository(
      Context context, Repository.Deserialiser<PolicyModel> extractor) {
    // A null repository from the module is turned into an exception carrying this message, so a
    // PolicyFetcher never receives a null asset repository.
    return Preconditions.checkNotNull(
        PolicyFetcherModule.provideAssetRepository(context, extractor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
