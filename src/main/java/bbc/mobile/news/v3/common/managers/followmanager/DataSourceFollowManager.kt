package bbc.mobile.news.v3.common.managers.followmanager

import bbc.mobile.news.v3.common.managers.FollowManager
import bbc.mobile.news.v3.common.managers.FollowedImpl
import bbc.mobile.news.v3.common.provider.AppConfigurationProvider
import bbc.mobile.news.v3.model.app.FollowModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Keeps the followed items in memory, persists changes through the [DataSource]
 * and notifies listeners of every change
 */
class DataSourceFollowManager(
    private val dataSource: DataSource,
    val config: AppConfigurationProvider,
    private val topicOverrideApplier: Overrider
) : FollowManager {

    /**
     * Subscribers only get emissions made after they subscribe, never the current list on
     * subscribing.
     */
    private val followedSubject: PublishSubject<FollowManager.Followed> = PublishSubject.create()

    // Preserve insertion order
    private val followSet = LinkedHashSet<FollowModel>()

    /**
     * Set only once the first load emits; until then calls start or share the load.
     */
    private val initialised = AtomicBoolean(false)

    // lazily creates the initialisation loading observable once
    private val dataLoader: Observable<List<FollowModel>> by lazy {
        // If loading with overrides fails, the plain load is used instead. share() lets
        // overlapping callers reuse one running load.
        topicOverrideApplier.apply(dataSource.load())
            .onErrorResumeNext(dataSource.load())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                // Each load emission replaces the in-memory set wholesale.
                followSet.clear()  //initialise every time
                followSet.addAll(it)
                initialised.set(true)
            }.share()
    }

    // lazily creates the persistence observable once
    private val dataFlusher: Completable by lazy {
        // defer copies followSet when subscribed, so each flush writes the set as it stands then,
        // on the io scheduler.
        Completable.defer { dataSource.flush(ArrayList(followSet)) }
                .subscribeOn(Schedulers.io())
    }

    // Creates the Followed from followed item list
    private fun createFollowed(list: List<FollowModel>): FollowManager.Followed = FollowedImpl(list, config.maxTopicsFollowed ?: Int.MAX_VALUE)

    // Makes the change now if the data is loaded, else once the load has filled followSet, so the
    // load cannot replace the change and no flush writes the change without the stored items
    private fun ensureInitialised(change: () -> Unit) {
        if (initialised.get()) {
            synchronized(this) { change() }
        } else {
            dataLoader.take(1).subscribe { synchronized(this) { change() } }
        }
    }

    /**
     * Listeners get a copy, so later changes to followSet don't alter an emitted Followed.
     */
    private fun notifySubscribers() = followedSubject.onNext(createFollowed(ArrayList(followSet)))

    /**
     * initialised is checked at subscribe time, not when getFollowed is called.
     */
    override fun getFollowed(): Observable<FollowManager.Followed> = Observable.defer {
        if (!initialised.get()) {
            dataLoader.map { createFollowed(it) }
        } else {
            //We already have the data loaded, return
            Observable.just(createFollowed(ArrayList(followSet)))
        }
    }

    override fun listen(): Observable<FollowManager.Followed> = followedSubject

    override fun reorder(oldPos: Int, newPos: Int) = ensureInitialised {
        // An out-of-range oldPos is ignored, as is any call while the loaded set is empty.
        if (followSet.isEmpty() || oldPos >= followSet.size) {
            return@ensureInitialised //Nothing to do if the item isn't in the loaded collection
        }
        val list = ArrayList(followSet)
        val model = list.removeAt(oldPos)
        // After removal the list is one shorter. With 3 items, moving 0 to 5 appends at index
        // 2.
        if (newPos > list.size) {
            list.add(model)
        } else {
            list.add(newPos, model)
        }

        followSet.clear()
        followSet.addAll(list)
        persist()
        notifySubscribers()
    }

    override fun follow(collections: List<FollowModel>) {
        ensureInitialised {
            // True only if at least one item was new; already followed items cause no persist or
            // notify.
            if (followSet.addAll(collections)) {
                persist()
                notifySubscribers()
            }
        }
    }

    override fun follow(collection: FollowModel) {
        ensureInitialised {
            if (followSet.add(collection)) {
                persist()
                notifySubscribers()
            }
        }
    }

    override fun unfollow(collection: FollowModel) {
        ensureInitialised {
            if (followSet.remove(collection)) {
                persist()
                notifySubscribers()
            }
        }
    }

    override fun reorder(list: ArrayList<FollowModel>) {
        ensureInitialised {
            // Items absent from list are dropped, and duplicates collapse to their first position.
            followSet.clear()
            followSet.addAll(list)
            persist()
            notifySubscribers()
        }
    }

    /**
     * Every change starts its own flush of the whole current set.
     */
    private fun persist() {
        dataFlusher.subscribe()
    }
}
