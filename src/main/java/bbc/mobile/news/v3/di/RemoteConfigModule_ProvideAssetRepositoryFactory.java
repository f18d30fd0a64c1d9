/*
 * Builds the repository that yields Policy values keyed by String with NoOptions. It passes a
 * Context and a Policy deserialiser to a RemoteConfigModule instance that the factory holds.
 * Unlike the factories that call a module singleton, this one needs the module object passed to
 * create. Each get resolves both providers again and rejects a null result with a
 * NullPointerException.
 */
package bbc.mobile.news.v3.di;

import android.content.Context;

import com.quarator.news.remoteconfiguration.model.Policy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.NoOptions;
import uk.co.quarator.colca.Repository;

public final class RemoteConfigModule_ProvideAssetRepositoryFactory
    implements Factory<Repository<String, NoOptions, Policy>> {
  /**
   * Module instance given at construction. Every get calls through it, so it has to be non-null by
   * the time get runs.
   */
  private final RemoteConfigModule module;

  private final Provider<Context> context;

  private final Provider<Repository.Deserialiser<Policy>> deserialiser;

  public RemoteConfigModule_ProvideAssetRepositoryFactory(
      RemoteConfigModule module,
      Provider<Context> context,
      Provider<Repository.Deserialiser<Policy>> deserialiser) {
    this.module = module;
    this.context = context;
    this.deserialiser = deserialiser;
  }

  public static RemoteConfigModule_ProvideAssetRepositoryFactory create(
      RemoteConfigModule module,
      Provider<Context> context,
      Provider<Repository.Deserialiser<Policy>> deserialiser) {
    return new RemoteConfigModule_ProvideAssetRepositoryFactory(module, context, deserialiser);
  }

  public static Repository<String, NoOptions, Policy> provideAssetRepository(
      RemoteConfigModule instance, Context context, Repository.Deserialiser<Policy> deserialiser) {
    return Preconditions.checkNotNull(
        instance.provideAssetRepository(context, deserialiser),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Repository<String, NoOptions, Policy> get() {
    // Both providers are read on each call, so this builds a new repository unless the module
    // caches one.
    return provideAssetRepository(module, context.get(), deserialiser.get());
  }
}
