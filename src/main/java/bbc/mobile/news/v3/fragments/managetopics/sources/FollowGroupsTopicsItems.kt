/*
 * Merges the follow groups from three sources into one flat list of manage topics items, with each
 * source allowed to fail on its own.
 */
package bbc.mobile.news.v3.fragments.managetopics.sources

import bbc.mobile.news.v3.fragments.managetopics.items.ManageTopicsItem
import io.reactivex.Observable

class FollowGroupsTopicsItems(val source1: FollowGroupModelSource, val source2: FollowGroupModelSource, val source3: FollowGroupModelSource) : ManageTopicsItemSource {

    /**
     * onExceptionResumeNext swaps an Exception for an empty stream, so a failing source adds no
     * groups and does not end the whole fetch.
     */
    private fun fetchOrEmpty(source: FollowGroupModelSource) =
        source.fetch().onExceptionResumeNext(Observable.empty())

    override fun fetch(creator: ManageTopicItemCreator): Observable<List<ManageTopicsItem>> {
        // concat subscribes to the sources one after another, which keeps the order source1,
        // source2, source3. toList waits until all three complete and then emits a single list.
        // Groups for which the creator returns null are dropped, and the rest are flattened. For
        // example, if source2 fails, only the items of source1 and source3 remain.
        return Observable.concat(
            fetchOrEmpty(source1),
            fetchOrEmpty(source2),
            fetchOrEmpty(source3)
        )
            .toList()
            .toObservable()
            .map { groups ->
                groups.map { group ->
                    creator.fromFollowGroupModel(group)
                }
                    .filterNotNull()
                    .flatten()
            }
    }
}
