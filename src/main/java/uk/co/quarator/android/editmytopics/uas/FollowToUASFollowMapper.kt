/*
 * Converts the edited, ordered topic list into follow records for saving, turning each follow
 * state into a lowercase string and storing each topic's place in the list.
 */
package uk.co.quarator.android.editmytopics.uas

import uk.co.quarator.android.editmytopics.follows.FollowState
import uk.co.quarator.android.editmytopics.follows.FollowingTopicData
import uk.co.quarator.uas.follows.UASFollow

class FollowToUASFollowMapper {
    companion object

    fun mapFollowsToUASFollows(followingTopics: List<FollowingTopicData>): List<UASFollow> {
        return followingTopics.mapIndexed { index, followingTopic ->
            val followState = when (followingTopic.followState) {
                FollowState.FOLLOWED -> "followed"
                FollowState.UNFOLLOWED -> "unfollowed"
            }
            // The position is the zero-based list index as text, so the third topic is stored with
            // "2".
            UASFollow(followingTopic.resourceId, "topic", followState, null, mapOf("position" to index.toString()))
        }
    }
}
