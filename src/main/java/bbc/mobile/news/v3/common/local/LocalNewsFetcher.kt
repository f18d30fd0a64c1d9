/*
 * Produces local news for the device. It first checks coarse-location permission and the location
 * setting. It then reads a cached location, looks up the news regions for that location, fetches
 * each region's item, and wraps the outcome as a LocalNewsState. Results of a full fetch are also
 * pushed to a PublishSubject that listen() exposes, so other observers see them. The two early
 * refusal states reach only the caller of fetch.
 */
package bbc.mobile.news.v3.common.local

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.provider.Settings

import androidx.core.content.PermissionChecker

import bbc.mobile.news.v3.common.fetchers.Empty
import bbc.mobile.news.v3.common.fetchers.Fetcher
import bbc.mobile.news.v3.common.fetchers.ItemFetcher
import bbc.mobile.news.v3.common.util.BBCLog
import bbc.mobile.news.v3.model.app.LocalNewsModel
import bbc.mobile.news.v3.model.content.ItemContent

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import uk.co.quarator.colca.Repository
import uk.co.quarator.colca.source.okhttp.FetchOptions

class LocalNewsFetcher(private val mContext: Context,
                       private val mCachedLocationRepository: Repository<Empty, FetchOptions, Location>,
                       private val mLocalNewsRegionRepository: Repository<Location, FetchOptions, List<LocalNewsModel>>,
                       private val mItemFetcher: ItemFetcher<ItemContent>)
    : Fetcher<Empty, LocalNewsState> {

    companion object {
        val TAG: String = LocalNewsFetcher::class.java.simpleName
    }

    /**
     * The subject has no replay, so listen() subscribers see only states from fetches that finish
     * after they subscribe.
     */
    private val stateSubject: PublishSubject<LocalNewsState> = PublishSubject.create()

    private fun hasLocationPermission(): Boolean {
        return PermissionChecker.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
    }

    override fun listen(): Observable<LocalNewsState> = stateSubject

    /**
     * Region lookups keep the caller's options but set both the fresh and stale lifetimes to 30
     * days.
     */
    private fun buildFetchOptions(options: FetchOptions): FetchOptions {
        return FetchOptions.Builder.from(options)
                .setFreshLifetimeMs(30, TimeUnit.DAYS)
                .setStaleLifetimeMs(30, TimeUnit.DAYS)
                .createFetchOptions()
    }

    override fun fetch(empty: Empty, options: FetchOptions): Observable<LocalNewsState> {
        if (!hasLocationPermission()) {
            return Observable.just(LocalNewsState.PermissionDenied())
        }
        if (!isLocationServicesOn(mContext)) {
            return Observable.just(LocalNewsState.LocationServicesOff())
        }
        // concatMap keeps regions in order. toList emits once, after the location stream
        // completes, so items from every location emission end up in one list.
        return mCachedLocationRepository
                .fetch(Empty.empty(), options)
                .concatMap { location -> mLocalNewsRegionRepository.fetch(location, buildFetchOptions(options)) }
                .flatMap { localNews -> Observable.fromIterable(localNews) }
                .concatMap { localNewsModel -> mItemFetcher.fetch(localNewsModel.id, options) }
                .toList()
                .toObservable()
                .doOnNext { news -> BBCLog.d(TAG, "BBC regions fetched: " + news.size) }
                .map { news -> LocalNewsState.Successful(news) as LocalNewsState }
                .doOnError { error -> BBCLog.w(TAG, "Location fetch failed. Error was " + error.message) }
                .onErrorReturn { LocalNewsState.Unsuccessful() }
                .doOnNext { state -> stateSubject.onNext(state) }
    }

    private fun isLocationServicesOn(context: Context): Boolean {
        var locationIsOn: Boolean
        try {
            locationIsOn = Settings.Secure.getInt(context.contentResolver,
                    Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF
        } catch (e: Settings.SettingNotFoundException) {
            locationIsOn = false
        }

        return locationIsOn
    }

}
