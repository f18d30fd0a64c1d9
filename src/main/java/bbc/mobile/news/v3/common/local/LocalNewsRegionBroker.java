package bbc.mobile.news.v3.common.local;

import android.location.Location;

import bbc.mobile.news.v3.common.fetchers.Fetcher;
import bbc.mobile.news.v3.common.util.BBCLog;
import bbc.mobile.news.v3.model.app.LocalNewsModel;
import bbc.mobile.news.v3.model.content.LocationResults;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import uk.co.quarator.colca.Broker;
import uk.co.quarator.colca.Repository;
import uk.co.quarator.colca.source.okhttp.FetchOptions;

/**
 * Colca Broker where fetch maps the device location onto a list of {@link LocalNewsModel} regions.
 * <p>
 * This class takes two {@link Fetcher fetchers}:
 * 1. A fetcher to map the {@link Location} onto a {@link LocationResults}
 * 2. A fetcher to map the id of the first result onto the region {@code LocationResults}
 * <p>
 * The details of the second {@code LocationResults} become the emitted {@code LocalNewsModel} list.
 */
public class LocalNewsRegionBroker implements Broker<Location, FetchOptions, List<LocalNewsModel>> {
    private static final String logTag = LocalNewsRegionBroker.class.getSimpleName();

    private final Fetcher<Location, LocationResults> locatorFetcher;
    private final Fetcher<String, LocationResults> locatorRegionFetcher;
    /**
     * A PublishSubject keeps no last value. A listener that subscribes after a fetch gets nothing
     * until the next fetch emits.
     */
    private final PublishSubject<List<LocalNewsModel>> localNewsSubject = PublishSubject.create();

    LocalNewsRegionBroker(Fetcher<Location, LocationResults> locatorFetcher,
                          Fetcher<String, LocationResults> locatorRegionFetcher) {
        this.locatorFetcher = locatorFetcher;
        this.locatorRegionFetcher = locatorRegionFetcher;
    }

    @Override
    public Observable<List<LocalNewsModel>> listen() {
        // Only successful lists reach listeners. Fetch errors go to the fetch subscriber, never
        // into this stream.
        return localNewsSubject;
    }

    @Override
    public Observable<List<LocalNewsModel>> fetch(Location cacheKey, FetchOptions options) {
        // Only the first locator result is used. An empty results list makes get(0) throw, and the
        // fetch ends with an error. Responses without details are skipped, so toList can emit an
        // empty list, and that empty list is still pushed to listeners. toList emits only after
        // the locator fetch completes, and listeners are notified only while the returned
        // Observable is subscribed.
        return locatorFetcher
                .fetch(cacheKey, options)
                .doOnNext(ignored -> BBCLog.d(logTag, "[LOCATION] Fetching BBC regions from " + cacheKey))
                .map(lr -> lr.getResults().get(0))
                .concatMap(l -> locatorRegionFetcher.fetch(l.getId(), options))
                .filter(lr -> lr.getDetails() != null)
                .map(LocationResults::getDetails)
                .flatMap(Observable::fromIterable)
                .map(d -> new LocalNewsModel(d.getName(), d.getExternalId(), cacheKey.getLatitude(), cacheKey.getLongitude()))
                .toList()
                .toObservable()
                .doOnNext(localNewsSubject::onNext);
    }

    @Override
    public Repository.Cache.Options getCacheOptions(FetchOptions options) {
        // The returned Options read the lifetimes from the given FetchOptions at each call, so
        // fresh and stale limits follow the request that caused the fetch.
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
}
