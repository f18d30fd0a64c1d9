/*
 * Turns a follow group into list items: a header, then an add item for each topic the user does
 * not yet follow. Clicking an add item passes the view and its topic to the click listener.
 */
package bbc.mobile.news.v3.fragments.managetopics.sources

import android.view.View

import bbc.mobile.news.v3.common.managers.FollowManager
import bbc.mobile.news.v3.content.model.app.FollowGroupModel
import bbc.mobile.news.v3.fragments.managetopics.RemoveClickListener
import bbc.mobile.news.v3.fragments.managetopics.items.AddTopicManageTopicsItem
import bbc.mobile.news.v3.fragments.managetopics.items.HeaderManageTopicsItem
import bbc.mobile.news.v3.fragments.managetopics.items.ManageTopicsItem

class UnfollowedItemCreator
(val followState: FollowManager.Followed,
 val clickListener: RemoveClickListener) : ManageTopicItemCreator {
    override fun fromFollowGroupModel(groupModel: FollowGroupModel?): List<ManageTopicsItem>? {
        val follows = groupModel?.follows
        // A null group gives null, while a group whose topics are all followed gives an empty list
        // with no header.
        return if (groupModel != null && follows != null) {
            follows.mapNotNull {
                if (!followState.isFollowed(it.id))
                    AddTopicManageTopicsItem(it, View.OnClickListener { view -> clickListener.handleClick(view, it) })
                else
                    null
            }.let {
                if (it.isNotEmpty())
                    // The header goes first. Example: three topics with one followed give a header
                    // plus two add items.
                    listOf(createHeaderItem(groupModel, it)) + it
                else
                    listOf()
            }
        } else null
    }

    private fun createHeaderItem(model: FollowGroupModel, filteredList: List<AddTopicManageTopicsItem>): HeaderManageTopicsItem {
        // The header lists only the unfollowed topics and shows the follow slots still left.
        return HeaderManageTopicsItem(model.getTitle(), followState.remainingFollowSlots()).addFollows(filteredList.map { it.model })
    }
}
