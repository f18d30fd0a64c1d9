package bbc.mobile.news.v3.managers.navigationitem

import bbc.mobile.news.v3.common.managers.FollowManager
import bbc.mobile.news.v3.common.provider.DefaultContentProvider
import bbc.mobile.news.v3.common.provider.FeatureSetProvider
import bbc.mobile.news.v3.common.util.BBCLog
import bbc.mobile.news.v3.content.model.app.NavDrawerItemModel
import bbc.mobile.news.v3.model.app.PolicyModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * This Manager retrieves Nav Items from the feeds.  It exposes an Observable that emits
 * whenever the navigation items change.  In addition you can request a refresh
 * of the navigation.
 */
class NavigationItemManager(
    private val defaultContentProvider: DefaultContentProvider,
    private val navigationUnitFactory: NavigationUnitFactory,
    private val followManager: FollowManager,
    private val policyFeatureSetProvider: FeatureSetProvider
) {

    private val disposables = CompositeDisposable()

    // This is used to notify the UI
    private val navigationUIItemListener: PublishSubject<NavigationUIItem> = PublishSubject.create()

    /**
     * The new navigation is enabled.  Determined via the "navigation" feature
     */
    private var hasNewNav = false

    /**
     * The Local News unit, kept across builds of the navigation so that its location state stays
     */
    var localNews: NavigationUnitFactory.LocalNewsUnit? = null

    private var startingContent: String?

    /**
     * Zip the navigation feature with the default content and create the Navigation Units.
     */
    private fun buildNavigationUnits(): Observable<MutableList<NavigationUnit>> {
        return policyFeatureSetProvider.getFeature("navigation")
            .zipWith(defaultContentProvider.defaultContentAsList)
            .doOnNext {
                // The flag is stored here, before map runs, so createNavigationUnits reads the
                // value for this emission. Zip pairs one feature emission with one content list,
                // so nothing is built until both sources emit.
                hasNewNav = it.first.isEnabled
            }
            .map {
                createNavigationUnits(it.second)
            }
    }

    private fun createNavigationUnits(
        defaultContent: MutableList<PolicyModel.DefaultContent.Content>
    ): MutableList<NavigationUnit> {

        val units = mutableListOf<NavigationUnit>()

        units.addAll(PolicyItemCreator(defaultContent, navigationUnitFactory).create())

        // Only without the new navigation are the local news and handrail units added, after the
        // policy items. With new navigation, localNews keeps whatever it held before, which may be
        // null.
        if (!hasNewNav) {
            localNews = localNews ?: navigationUnitFactory.createLocalNewsUnit()
            units.add(localNews!!)
            val u = navigationUnitFactory.createHandrailUnit()
            units.add(u)
        }
        return units
    }

    fun destroy() {
        // Completing the subject also completes onChangeObservable subscribers, and any later
        // onNext is dropped.
        navigationUIItemListener.onComplete()
        disposables.clear()
    }

    /**
     * Returns the navigation item changes, observed on the main thread
     */
    fun onChangeObservable(): Observable<NavigationUIItem> {
        // PublishSubject does not replay, so only subscribers present when an update finishes
        // receive it.
        return navigationUIItemListener
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Trigger a Nav Item update
     */
    fun requestUpdate(): Observable<NavigationUIItem> {
        // Nothing is fetched until the caller subscribes. Each result is also pushed to the change
        // listeners.
        return navigationUIItemObservable
    }

    /**
     * This property must stay above the init block because initializers run in source order.
     * share() lets overlapping subscribers use one fetch, and a later subscription starts a new
     * one.
     */
    private val navigationUIItemObservable: Observable<NavigationUIItem> =
        buildNavigationUnits()
            .flatMapIterable { list -> list }
            .concatMap {
                it.navigationItem.subscribeOn(Schedulers.io())
            }
            .toList()
            .map {
                createUIItem(it)
            }
            .toObservable()
            .doOnNext {
                navigationUIItemListener.onNext(it)
            }
            .onErrorResumeNext { error: Throwable ->
                BBCLog.w(
                    TAG,
                    String.format("Failed to fetch navigation items.  Error was %s", error.message)
                )
                Observable.empty()
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .share()

    init {
        startingContent = defaultContentProvider.startingContent
        // switchMap drops an unfinished rebuild when a newer follow change arrives. The disposable
        // lets destroy stop it.
        disposables.add(
            followManager.listen()
                .switchMap { navigationUIItemObservable }
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe()
        )
    }


    private fun createUIItem(list: MutableList<NavDrawerItemModel>): NavigationUIItem {
        return NavigationUIItem(list, startingContent, hasNewNav)
    }


    companion object {
        val TAG: String = NavigationItemManager::class.java.simpleName
    }
}
