package bbc.mobile.news.v3.common.managers.followmanager

import bbc.mobile.news.v3.model.app.FollowModel
import io.reactivex.Observable

/**
 * Applies overrides to the loaded follow models
 */
interface Overrider {
    /**
     * If the returned stream errors, the manager falls back to the raw load.
     */
    fun apply(followModelObserver: Observable<List<FollowModel>>): Observable<List<FollowModel>>
}
