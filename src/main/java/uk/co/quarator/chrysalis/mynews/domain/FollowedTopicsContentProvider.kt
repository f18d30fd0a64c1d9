/*
 * Declares a suspending contract for fetching followed topics, wrapped in a Result.
 */
package uk.co.quarator.chrysalis.mynews.domain

import uk.co.quarator.chrysalis.abl.model.BaseResponse

interface FollowedTopicsContentProvider {
    suspend fun getFollowedTopics(): Result<BaseResponse>
}
