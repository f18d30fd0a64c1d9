/*
 * Holds the followed-topic list for the pager and publishes it as LiveData of a start position
 * plus collection items. bind subscribes on the io scheduler to the follow manager's current list,
 * then to its change stream. An unchanged list is dropped; a changed one is mapped and posted.
 * Subscriptions are cleared when the view model is cleared.
 */
package bbc.mobile.news.v3.ui.collection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import bbc.mobile.news.v3.common.managers.FollowManager
import bbc.mobile.news.v3.model.app.FollowModel
import bbc.mobile.news.v3.model.content.CollectionItem

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class CollectionPagerViewModel @Inject constructor(private val followManager: FollowManager) : ViewModel() {

    private val disposables = CompositeDisposable()
    private var followedModels = emptyList<FollowModel>()
    private val followedLiveData = MutableLiveData<FollowedInfo>()

    /**
     * Each call adds another subscription, and each one keeps its own fromId.
     */
    fun bind(fromId: String) {
        disposables.add(
                followManager.listen()
                        .startWith(followManager.getFollowed())
                        .subscribeOn(Schedulers.io())
                        .subscribe { updateFollowed(fromId, it) })
    }

    private fun updateFollowed(id: String, followed: FollowManager.Followed) {
        val followedList = followed.followed
        if (setFollowedIfChanged(followedList)) return
        val mapped = followedList.map { (CollectionItem(it.name, it.id)) }
        // indexOfFirst returns -1 when no topic matches, and max turns that into 0. For example,
        // with ids a, b, c, a fromId of c gives 2 and an unknown id gives 0.
        val position = Math.max(followedList.indexOfFirst { it.id == id }, 0)
        // postValue is used because this runs on an io thread, where setValue is not allowed.
        followedLiveData.postValue(FollowedInfo(position, mapped))
    }

    data class FollowedInfo(val position: Int, val items: List<CollectionItem>)

    val followedTopics: LiveData<FollowedInfo> = followedLiveData

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    // Returns true when the list is unchanged; otherwise stores it and returns false.
    private fun setFollowedIfChanged(modelList: List<FollowModel>): Boolean {
        return if (modelList == followedModels) {
            true
        } else {
            followedModels = modelList
            false
        }
    }

}
