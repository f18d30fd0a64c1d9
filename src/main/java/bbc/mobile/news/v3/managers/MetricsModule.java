/*
 * A Dagger module that supplies one MetricsManager per singleton-scoped component, built on the
 * app's AppDatabase.
 */
package bbc.mobile.news.v3.managers;

import javax.inject.Singleton;

import bbc.mobile.news.v3.common.database.room.AppDatabase;
import dagger.Module;
import dagger.Provides;

@Module
public abstract class MetricsModule {

    @Provides
    @Singleton
    static MetricsManager provideMetricsManager(AppDatabase database) {
        return new MetricsManager(database);
    }
}
