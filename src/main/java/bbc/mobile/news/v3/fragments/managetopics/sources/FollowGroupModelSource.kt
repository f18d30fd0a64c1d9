package bbc.mobile.news.v3.fragments.managetopics.sources

import bbc.mobile.news.v3.content.model.app.FollowGroupModel
import io.reactivex.Observable

/**
 * FollowGroupsTopicsItems treats an exception from fetch as an empty result.
 */
interface FollowGroupModelSource {

    /**
     * Emit a [FollowGroupModel], or emit an error
     */
    fun fetch(): Observable<FollowGroupModel>
}
