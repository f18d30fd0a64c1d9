/*
 * Serves the device's last known location as a repository broker. Each subscription to fetch()
 * asks the enabled providers in turn and emits the first non-null fix. If no provider has one, it
 * errors with IllegalStateException. Each location found is also pushed into a shared
 * PublishSubject that listen() returns, so listeners see fetched fixes but none from before they
 * subscribed.
 */
package bbc.mobile.news.v3.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import bbc.mobile.news.v3.common.fetchers.Empty;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import uk.co.quarator.colca.Broker;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

/**
 * The device's last known location, from the first enabled location provider that has one.
 * LocationRepositoryModule loads this class by name.
 */
public class GooglePlayServicesLocationBroker implements Broker<Empty, FetchOptions, Location> {

    private final LocationManager locationManager;
    private final PublishSubject<Location> locations = PublishSubject.create();

    public GooglePlayServicesLocationBroker(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The location-permission lint check is suppressed, and this method does not check the
     * permission itself. Neither key nor options affects the lookup.
     */
    @SuppressLint("MissingPermission")
    @Override
    public Observable<Location> fetch(Empty key, FetchOptions options) {
        return Observable.fromCallable(() -> {
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            }
            throw new IllegalStateException("No location is known");
        }).doOnNext(locations::onNext);
    }

    /**
     * Cache lifetimes come straight from the FetchOptions passed in and are read again on each
     * call.
     */
    @Override
    public Repository.Cache.Options getCacheOptions(FetchOptions options) {
        return new Repository.Cache.Options() {
            @Override
            public long getFreshLifetimeMs() {
                return options.getFreshLifetimeMs();
            }

            @Override
            public long getStaleLifetimeMs() {
                return options.getStaleLifetimeMs();
            }
        };
    }

    @Override
    public Observable<Location> listen() {
        return locations;
    }
}
