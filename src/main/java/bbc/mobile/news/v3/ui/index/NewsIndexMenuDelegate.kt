/*
 * Works out which index menu items to show from the default content list, the followed state of
 * the index, the My News config and the device type. getVisibleMenuItems maps each emission of the
 * default content list through computeMenuItems.
 */
package bbc.mobile.news.v3.ui.index

import bbc.mobile.news.v3.common.managers.FollowManager
import bbc.mobile.news.v3.common.provider.DefaultContentProvider
import bbc.mobile.news.v3.model.app.PolicyModel
import bbc.mobile.news.v3.util.MyNewsConfig

import io.reactivex.Observable

import javax.inject.Inject

class NewsIndexMenuDelegate @Inject constructor(private val defaultContentProvider: DefaultContentProvider) {

    /**
     * Items are singleton objects, so the activity's contains checks match by identity.
     */
    sealed class IndexMenuItem {
        object Follow : IndexMenuItem()
        object EditNews : IndexMenuItem()
        object Search : IndexMenuItem()
    }

    /**
     * Emits a fresh list each time defaultContentAsList emits. Because computeMenuItems runs
     * inside fromCallable, an exception there arrives as an error on the stream.
     */
    fun getVisibleMenuItems(tablet: Boolean, indexId: String, followed: FollowManager.Followed?) = defaultContentProvider.defaultContentAsList
            .flatMap { content -> Observable.fromCallable { computeMenuItems(tablet, indexId, followed, content) } }


    internal fun computeMenuItems(isTablet: Boolean, indexId: String?, followedManager: FollowManager.Followed?,
                                  defaultContent: List<PolicyModel.DefaultContent.Content>): List<IndexMenuItem> {
        val visibleItems = mutableListOf<IndexMenuItem>()
        // A null Followed counts as not followed, and a null indexId is checked as an empty
        // string.
        val isFollowed = followedManager != null && followedManager.isFollowed(indexId.orEmpty())
        // Indexes that are part of the default content get no menu items
        val notHomeIndex = defaultContent.any { it.id == indexId }.not()
        val mutableHasMyNews = MyNewsConfig.hasMyNews(defaultContentProvider)

        // isFollowed makes Follow and EditNews exclusive. Example: a tablet, My News on, and an
        // index not in default content give [Follow, Search] when not followed and [EditNews,
        // Search] when followed. An index in default content gives an empty list.
        if (!isFollowed && notHomeIndex && mutableHasMyNews) {
            visibleItems.add(IndexMenuItem.Follow)
        }

        if (isFollowed && notHomeIndex && mutableHasMyNews) {
            visibleItems.add(IndexMenuItem.EditNews)
        }
        if(mutableHasMyNews && notHomeIndex && isTablet) {
            visibleItems.add(IndexMenuItem.Search)
        }
        return visibleItems
    }

}
