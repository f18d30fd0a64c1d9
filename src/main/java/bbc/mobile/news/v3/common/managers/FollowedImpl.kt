/*
 * Read-only view of one snapshot of followed items, with capacity checks that compare the list
 * size against maxFollowedItems.
 */
package bbc.mobile.news.v3.common.managers

import androidx.annotation.VisibleForTesting
import bbc.mobile.news.v3.model.app.FollowModel

@VisibleForTesting
class FollowedImpl(override val followed: List<FollowModel>, val maxFollowedItems: Int) : FollowManager.Followed {

    override fun hasItems(): Boolean = followed.isNotEmpty()

    override fun canFollowMore(): Boolean = canFollowMore(1)

    override fun canFollowMore(extraItemCount: Int): Boolean {
        // With 8 followed and a maximum of 10, canFollowMore(2) is true and canFollowMore(3) is
        // false.
        return followed.size + extraItemCount <= maxFollowedItems
    }

    override fun isFollowed(id: String): Boolean {
        return followed.any { it.id == id }
    }

    override fun itemCount(): Int = followed.size

    /**
     * Goes negative when the list already holds more than maxFollowedItems.
     */
    override fun remainingFollowSlots(): Int = maxFollowedItems - followed.size
}
