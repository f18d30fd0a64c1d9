package bbc.mobile.news.v3.common.managers.followmanager

import bbc.mobile.news.v3.model.app.FollowModel
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * flush always receives the full followed list, not just the changed items.
 */
interface DataSource {
    /**
     * Loads data from some source
     */
    fun load(): Observable<List<FollowModel>>

    /**
     * Flushes data to some source
     */
    fun flush(followModels: List<FollowModel>): Completable
}
