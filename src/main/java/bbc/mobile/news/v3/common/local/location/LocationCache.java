/*
 * Serves local news models from the database as a location-keyed cache for the repository library,
 * and stores fetched models back into it. The fresh and stale lookups share one query helper and
 * differ only in the age limit taken from the caller's options. Both lookups need a caching radius
 * from app configuration; without one they return null, as if nothing were cached.
 */
package bbc.mobile.news.v3.common.local.location;

import android.location.Location;
import android.os.Build;

import androidx.annotation.Nullable;

import bbc.mobile.news.v3.common.database.DatabaseManager;
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.model.app.LocalNewsModel;

import java.util.List;

import uk.co.quarator.colca.Repository;

public class LocationCache implements Repository.Cache<Location, List<LocalNewsModel>> {

    private static final String TAG = "LocationCache";
    private final DatabaseManager databaseManager;
    private final AppConfigurationProvider configurationProvider;

    public LocationCache(DatabaseManager databaseManager, final AppConfigurationProvider configurationProvider) {
        this.databaseManager = databaseManager;
        this.configurationProvider = configurationProvider;
    }

    @Nullable
    private List<LocalNewsModel> loadCachedLocalNews(final Location location, final long staleTimeoutMillis) {
        // A null radius turns lookups off. put still writes models, but fresh and stale then
        // always report nothing.
        final Integer radius = configurationProvider.getLocalNewsCachingRadius();
        if (radius != null) {
            // Passes the radius, the coordinates of the location and the age limit to the database
            // query. A null result is returned unchanged and is not logged.
            final List<LocalNewsModel> models = databaseManager.getCachedLocalNewsModel(
                    radius,
                    location.getLatitude(),
                    location.getLongitude(),
                    staleTimeoutMillis);

            if (models != null) {
                BBCLog.d(TAG, "[LOCATION] Returning location from DB cache");
            }

            return models;
        }
        return null;
    }

    @Override
    public List<LocalNewsModel> fresh(final Location location, final Options options) {
        // Uses the fresh lifetime from the options as the age limit, so this lookup is the
        // stricter of the two whenever that lifetime is shorter than the stale one.
        return loadCachedLocalNews(location, options.getFreshLifetimeMs());
    }

    @Override
    public void put(final Location input, final List<LocalNewsModel> newsModels) {
        // Iterable.forEach is only available from API 24 on Android, so older devices take the
        // plain loop. Both branches make the same calls.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            newsModels.forEach(databaseManager::addLocalNewsModel);
        } else {
            for (LocalNewsModel newsModel : newsModels) {
                databaseManager.addLocalNewsModel(newsModel);
            }
        }
    }

    @Override
    public List<LocalNewsModel> stale(final Location location, final Options options) {
        // Same query as fresh, but with the stale lifetime as the age limit, which lets older rows
        // count as hits.
        return loadCachedLocalNews(location, options.getStaleLifetimeMs());
    }
}
