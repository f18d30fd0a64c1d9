/*
 * Turns fetched following data into one group per section and emits the groups one by one. Each
 * topic of a section becomes a follow under the section's name. Data with no sections, and
 * sections with no topics, produce no group.
 */
package bbc.mobile.news.v3.fragments.managetopics.sources

import bbc.mobile.news.v3.common.fetchers.ModelFetcher
import bbc.mobile.news.v3.content.model.app.FollowGroupModel
import bbc.mobile.news.v3.model.app.FollowModel
import bbc.mobile.news.v3.model.content.FollowingJsonModel

import io.reactivex.Observable

class TrevorFollowGroupModels
(private val followTopicsFetcher: ModelFetcher<FollowingJsonModel>) : FollowGroupModelSource {
    override fun fetch(): Observable<FollowGroupModel> {
        return followTopicsFetcher
                .fetch()
                .filter { it.sections.isNotEmpty() }
                .mapToGroups()
                .flatMapIterable { it }
    }

    private fun Observable<FollowingJsonModel>.mapToGroups(): Observable<List<FollowGroupModel>> {
        // toFollowGroup never returns null, so every section gets a group, and filterNot then
        // removes those with no follows. Section order is kept.
        return map { followingJsonModel -> ArrayList<FollowGroupModel>().also { groups -> followingJsonModel.sections.mapNotNull { it.toFollowGroup() }.filterNot { it.follows.isEmpty() }.forEach { groups.add(it) } } }
    }

    private fun FollowingJsonModel.FollowingSections.toFollowGroup(): FollowGroupModel {
        return FollowGroupModel(name).also { group ->
            topics.forEach { topic ->
                group.add(FollowModel(topic.name, topic.id))
            }
        }
    }
}
