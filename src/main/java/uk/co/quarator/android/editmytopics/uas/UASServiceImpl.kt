/*
 * Saves follow changes by mapping topics with FollowToUASFollowMapper and passing the whole batch
 * to FollowsManager.addFollows in one call.
 */
package uk.co.quarator.android.editmytopics.uas

import uk.co.quarator.android.editmytopics.follows.FollowingTopicData
import uk.co.quarator.uas.follows.FollowsManager

class UASServiceImpl(
    private val followsManager: FollowsManager,
    private val mapper: FollowToUASFollowMapper,
) : UASService {
    override suspend fun saveChanges(followingTopics: List<FollowingTopicData>): Result<Unit> {
        // The manager's success value is dropped, so callers see only Unit or the same failure.
        return followsManager.addFollows(mapper.mapFollowsToUASFollows(followingTopics))
            .fold(onSuccess = { Result.success(Unit) }, onFailure = { Result.failure(it) })
    }

    /**
     * A single topic is sent as a one-item batch, so its position is "0".
     */
    override suspend fun saveChanges(followingTopic: FollowingTopicData): Result<Unit> {
        return saveChanges(listOf(followingTopic))
    }
}
