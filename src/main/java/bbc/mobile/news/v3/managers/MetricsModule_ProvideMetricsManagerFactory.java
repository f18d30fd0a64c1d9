/*
 * Dagger factory that builds a MetricsManager from the AppDatabase supplied by its provider,
 * delegating to MetricsModule.provideMetricsManager. The factory itself caches nothing; each get()
 * asks the provider and the module again.
 */
package bbc.mobile.news.v3.managers;

import bbc.mobile.news.v3.common.database.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MetricsModule_ProvideMetricsManagerFactory implements Factory<MetricsManager> {
    private final Provider<AppDatabase> databaseProvider;

    public MetricsModule_ProvideMetricsManagerFactory(Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public MetricsManager get() {
        // The database provider is asked for its value on every call.
        return provideMetricsManager(databaseProvider.get());
    }

    public static MetricsModule_ProvideMetricsManagerFactory create(Provider<AppDatabase> databaseProvider) {
        return new MetricsModule_ProvideMetricsManagerFactory(databaseProvider);
    }

    public static MetricsManager provideMetricsManager(AppDatabase database) {
        // Throws NullPointerException with this message if the module method returns null.
        return Preconditions.checkNotNull(MetricsModule.provideMetricsManager(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}
