/*
 * Dagger factory for the region broker. get() asks each provider for its fetcher, the Location
 * locator first and the String-keyed region locator second. It passes both to LocalNewsModule,
 * which builds a LocalNewsRegionBroker. The two fetchers have different key types, so swapping
 * them does not compile.
 */
package bbc.mobile.news.v3.common.local;

import android.location.Location;

import bbc.mobile.news.v3.common.fetchers.Fetcher;
import bbc.mobile.news.v3.model.app.LocalNewsModel;
import bbc.mobile.news.v3.model.content.LocationResults;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import uk.co.quarator.colca.Broker;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class LocalNewsModule_ProvideLocalNewsRegionBrokerFactory
    implements Factory<Broker<Location, FetchOptions, List<LocalNewsModel>>> {
  /**
   * Turns the device Location into locator results; the first entry supplies the id for the region
   * lookup.
   */
  private final Provider<Fetcher<Location, LocationResults>> locatorFetcherProvider;

  /**
   * Takes that id as a String key and returns the region results that become the LocalNewsModel
   * list.
   */
  private final Provider<Fetcher<String, LocationResults>> locatorRegionFetcherProvider;

  public LocalNewsModule_ProvideLocalNewsRegionBrokerFactory(
      Provider<Fetcher<Location, LocationResults>> locatorFetcherProvider,
      Provider<Fetcher<String, LocationResults>> locatorRegionFetcherProvider) {
    this.locatorFetcherProvider = locatorFetcherProvider;
    this.locatorRegionFetcherProvider = locatorRegionFetcherProvider;
  }

  @Override
  public Broker<Location, FetchOptions, List<LocalNewsModel>> get() {
    return provideLocalNewsRegionBroker(locatorFetcherProvider.get(), locatorRegionFetcherProvider.get());
  }

  public static LocalNewsModule_ProvideLocalNewsRegionBrokerFactory create(
          Provider<Fetcher<Location, LocationResults>> locatorFetcherProvider,
          Provider<Fetcher<String, LocationResults>> locatorRegionFetcherProvider) {
    return new LocalNewsModule_ProvideLocalNewsRegionBrokerFactory(
            locatorFetcherProvider, locatorRegionFetcherProvider);
  }

  public static Broker<Location, FetchOptions, List<LocalNewsModel>> provideLocalNewsRegionBroker(
          Fetcher<Location, LocationResults> locatorFetcher,
          Fetcher<String, LocationResults> locatorRegionFetcher) {
    // A null from the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNull(
            LocalNewsModule.provideLocalNewsRegionBroker(locatorFetcher, locatorRegionFetcher),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
