/*
 * Supplies the location broker by taking a Context from its provider and passing it to the module
 * method. That method either builds the platform broker through reflection or falls back to an
 * unsupported-operation broker.
 */
package bbc.mobile.news.v3.common.local.location;

import android.content.Context;
import android.location.Location;

import bbc.mobile.news.v3.common.fetchers.Empty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.quarator.colca.Broker;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

public final class LocationRepositoryModule_ProvideLocationProcesssorFactory implements Factory<Broker<Empty, FetchOptions, Location>> {
  private final Provider<Context> contextProvider;

  public LocationRepositoryModule_ProvideLocationProcesssorFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static LocationRepositoryModule_ProvideLocationProcesssorFactory create(
      Provider<Context> contextProvider) {
    return new LocationRepositoryModule_ProvideLocationProcesssorFactory(contextProvider);
  }

  public static Broker<Empty, FetchOptions, Location> provideLocationProcesssor(Context context) {
    // The module method returns either the built broker or the fallback, and this check rejects a
    // null with a NullPointerException.
    return Preconditions.checkNotNull(
        LocationRepositoryModule.createLocationProcessor(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Broker<Empty, FetchOptions, Location> get() {
    // A new Context lookup and a new reflective construction happen on every call.
    return provideLocationProcesssor(contextProvider.get());
  }
}
