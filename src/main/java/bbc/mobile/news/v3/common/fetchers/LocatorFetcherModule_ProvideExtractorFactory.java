/*
 * Lets the injector build the LocationResults deserialiser on demand. get() takes a Gson from its
 * provider at call time and hands it to LocatorFetcherModule.provideExtractor. The static create
 * and provideExtractor methods let the same construction run without first holding an instance. A
 * null result from the module is turned into an exception and is never passed on to consumers.
 */
package bbc.mobile.news.v3.common.fetchers;

import bbc.mobile.news.v3.model.content.LocationResults;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;

public final class LocatorFetcherModule_ProvideExtractorFactory
    implements Factory<Repository.Deserialiser<LocationResults>> {
  private final Provider<Gson> gsonProvider;

  public LocatorFetcherModule_ProvideExtractorFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Repository.Deserialiser<LocationResults> get() {
    return provideExtractor(gsonProvider.get());
  }

  public static LocatorFetcherModule_ProvideExtractorFactory create(Provider<Gson> gsonProvider) {
    return new LocatorFetcherModule_ProvideExtractorFactory(gsonProvider);
  }

  public static Repository.Deserialiser<LocationResults> provideExtractor(Gson gson) {
    return Preconditions.checkNotNull(
        LocatorFetcherModule.provideExtractor(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
