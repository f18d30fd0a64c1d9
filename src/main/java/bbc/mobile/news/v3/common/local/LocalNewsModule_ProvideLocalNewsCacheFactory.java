/*
 * Dagger factory for the location-keyed local news cache: on each call, get() pulls a Context and
 * an AppConfigurationProvider from their providers and hands them to the module's provide method.
 */
package bbc.mobile.news.v3.common.local;

import android.content.Context;
import android.location.Location;

import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.model.app.LocalNewsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import uk.co.quarator.colca.Repository;

public final class LocalNewsModule_ProvideLocalNewsCacheFactory
    implements Factory<Repository.Cache<Location, List<LocalNewsModel>>> {
  private final Provider<Context> contextProvider;

  private final Provider<AppConfigurationProvider> appConfigurationProvider;

  public LocalNewsModule_ProvideLocalNewsCacheFactory(
      Provider<Context> contextProvider, Provider<AppConfigurationProvider> appConfiguration) {
    this.contextProvider = contextProvider;
    this.appConfigurationProvider = appConfiguration;
  }

  @Override
  public Repository.Cache<Location, List<LocalNewsModel>> get() {
    // Providers are resolved here rather than in the constructor, so building the factory does not
    // create its dependencies.
    return provideLocalNewsCache(contextProvider.get(), appConfigurationProvider.get());
  }

  /**
   * Same as the constructor; it only stores the two providers.
   */
  public static LocalNewsModule_ProvideLocalNewsCacheFactory create(
      Provider<Context> contextProvider, Provider<AppConfigurationProvider> appConfiguration) {
    return new LocalNewsModule_ProvideLocalNewsCacheFactory(contextProvider, appConfiguration);
  }

  public static Repository.Cache<Location, List<LocalNewsModel>> provideLocalNewsCache(
      Context context, AppConfigurationProvider acp) {
    // Fails with a NullPointerException carrying this message if the module method returns null,
    // because the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        LocalNewsModule.provideLocalNewsCache(context, acp),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
