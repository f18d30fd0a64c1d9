/*
 * Turns follow-state changes into index screen states for one item and lets the screen follow or
 * unfollow that item. bindFollowModel stores the model and subscribes to the follow manager. Each
 * followed set is cached for follow() and mapped to the visible menu items, which
 * onIndexStateChanged wraps as a state and pushes to a replaying subject. bindFollowModel must run
 * before follow or unfollow, since followModel is lateinit.
 */
package bbc.mobile.news.v3.ui.index

import androidx.lifecycle.ViewModel
import bbc.mobile.news.v3.common.managers.FollowManager
import bbc.mobile.news.v3.common.prompt.PromptManager
import bbc.mobile.news.v3.model.app.FollowModel
import bbc.mobile.news.v3.ui.index.NewsIndexMenuDelegate.IndexMenuItem
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject

class NewsIndexViewModel @Inject constructor(
    private val followManager: FollowManager,
    private val promptManager: PromptManager,
    private val menuDelegate: NewsIndexMenuDelegate
) : ViewModel() {

    /**
     * A BehaviorSubject replays the latest state, so a screen that subscribes after the first
     * emission still receives it.
     */
    private val indexStateSubject: Subject<IndexState> = BehaviorSubject.create()
    /**
     * Null until the first emission; while null, follow() skips the limit check and follows.
     */
    private var followed: FollowManager.Followed? = null
    private val disposables = CompositeDisposable()
    lateinit var followModel: FollowModel

    val indexState: Subject<IndexState>
        get() = indexStateSubject

    fun bindFollowModel(
        followModel: FollowModel,
        showAll: Boolean
    ) {
        this.followModel = followModel
        // startWith emits the current followed set first, so the menu appears without waiting for
        // a change. switchMap drops the menu query for an older set once a newer set arrives.
        val disposable = followManager.listen()
            .startWith(followManager.getFollowed())
            .doOnNext { followed = it }
            .switchMap { followed -> menuDelegate.getVisibleMenuItems(showAll, followModel.id, followed) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onIndexStateChanged)

        disposables.add(disposable)
    }

    fun follow() {
        if (followed?.canFollowMore() == false) {
            indexStateSubject.onNext(IndexState.MaxFollowed)
        } else {
            followManager.follow(followModel)
            promptManager.setPromptShown("hintAddCollection", false)
        }
    }

    fun unfollow() {
        followManager.unfollow(followModel)
    }

    private fun onIndexStateChanged(menuItems: List<IndexMenuItem>) {
        // Offering Follow means the model is not followed yet; for example, a list holding Follow
        // yields Unfollowed.
        val state = if (menuItems.contains(IndexMenuItem.Follow)) {
            IndexState.Unfollowed(menuItems)
        } else {
            IndexState.Followed(menuItems)
        }
        indexStateSubject.onNext(state)
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    sealed class IndexState {
        data class Followed(val menuItems: List<IndexMenuItem>) : IndexState()
        data class Unfollowed(val menuItems: List<IndexMenuItem>) : IndexState()
        object MaxFollowed : IndexState()
    }
}
