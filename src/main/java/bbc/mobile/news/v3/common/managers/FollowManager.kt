/*
 * Declares how followed items are managed: follow, unfollow and the two reorder calls change the
 * followed list, while getFollowed and listen deliver it as Followed snapshots. Followed answers
 * queries about a snapshot's contents and how many more items fit.
 */
package bbc.mobile.news.v3.common.managers

import bbc.mobile.news.v3.model.app.FollowModel
import io.reactivex.Observable

interface FollowManager {

    interface Followed {

        val followed: List<FollowModel>

        fun hasItems(): Boolean

        fun canFollowMore(): Boolean

        fun canFollowMore(extraItemCount: Int): Boolean

        fun isFollowed(id: String): Boolean

        fun itemCount(): Int

        fun remainingFollowSlots(): Int
    }

    fun follow(collection: FollowModel)

    fun follow(collections: List<FollowModel>)

    fun getFollowed(): Observable<Followed>

    fun listen(): Observable<Followed>

    /**
     * In DataSourceFollowManager the item at oldPos moves to newPos, and a newPos past the end
     * appends it.
     */
    fun reorder(oldPos: Int, newPos: Int)

    fun reorder(list: ArrayList<FollowModel>)

    fun unfollow(collection: FollowModel)
}
