/*
 * Supplies manage topics items, which are built through the given creator.
 */
package bbc.mobile.news.v3.fragments.managetopics.sources

import bbc.mobile.news.v3.fragments.managetopics.items.ManageTopicsItem
import io.reactivex.Observable

interface ManageTopicsItemSource {

    /**
     * The creator is passed in on each call, so one source can be used with different item
     * builders.
     */
    fun fetch(creator: ManageTopicItemCreator): Observable<List<ManageTopicsItem>>
}
