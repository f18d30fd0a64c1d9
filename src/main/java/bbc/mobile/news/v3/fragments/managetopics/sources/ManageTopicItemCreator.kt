/*
 * Converts a follow group into manage topics items.
 */
package bbc.mobile.news.v3.fragments.managetopics.sources

import bbc.mobile.news.v3.content.model.app.FollowGroupModel
import bbc.mobile.news.v3.fragments.managetopics.items.ManageTopicsItem

interface ManageTopicItemCreator {
    /**
     * Both the input and the result may be null, and the callers here treat a null result as no
     * items.
     */
    fun fromFollowGroupModel(groupModel: FollowGroupModel?): List<ManageTopicsItem>?
}
