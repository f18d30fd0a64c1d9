/*
 * Provides the index DirectionsMapper: get() asks each of its two providers once and passes their
 * values to the module method. Every get() builds a new mapper, and nothing is cached.
 */
package uk.co.quarator.chrysalis.index.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import uk.co.quarator.chrysalis.core.bottomnav.BottomNavContext;
import uk.co.quarator.chrysalis.core.sharedpreferences.BottomNavPreferences;
import uk.co.quarator.chrysalis.navigation.mapper.DirectionsMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IndexNavigationModule_ProvidesDestinationMapperFactory implements Factory<DirectionsMapper> {
  private final Provider<BottomNavPreferences> bottomNavPreferencesProvider;

  /**
   * In DaggerDiscoveryComponent this is an InstanceFactory, so it always returns the context given
   * to create.
   */
  private final Provider<BottomNavContext> bottomNavContextProvider;

  public IndexNavigationModule_ProvidesDestinationMapperFactory(
      Provider<BottomNavPreferences> bottomNavPreferencesProvider,
      Provider<BottomNavContext> bottomNavContextProvider) {
    this.bottomNavPreferencesProvider = bottomNavPreferencesProvider;
    this.bottomNavContextProvider = bottomNavContextProvider;
  }

  @Override
  public DirectionsMapper get() {
    return providesDestinationMapper(bottomNavPreferencesProvider.get(), bottomNavContextProvider.get());
  }

  /**
   * Only wraps the providers; it does not read them.
   */
  public static IndexNavigationModule_ProvidesDestinationMapperFactory create(
      Provider<BottomNavPreferences> bottomNavPreferencesProvider,
      Provider<BottomNavContext> bottomNavContextProvider) {
    return new IndexNavigationModule_ProvidesDestinationMapperFactory(bottomNavPreferencesProvider, bottomNavContextProvider);
  }

  /**
   * Callable without a factory instance; it goes through IndexNavigationModule.INSTANCE, the
   * Kotlin object's single instance, and a null result throws NullPointerException from
   * checkNotNullFromProvides.
   */
  public static DirectionsMapper providesDestinationMapper(
      BottomNavPreferences bottomNavPreferences, BottomNavContext bottomNavContext) {
    return Preconditions.checkNotNullFromProvides(IndexNavigationModule.INSTANCE.providesDestinationMapper(bottomNavPreferences, bottomNavContext));
  }
}
